/*
 * Turns a Retrofit response carrying an abandoned-carts body into a ComponentResult. It converts
 * the body through AppUtilsKt.toDbAbandonedCarts, using the connection id of the DbConnection
 * stored as the captured set's first element.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartsResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an abandoned carts list response (cf:get_abandoned_carts) into abandoned carts for the
 * captured set's connection id, with totals typed GENERAL.
 */
public final class AbandonedCartsResponseMapper implements ThrowingFunction {

    public final ConnectionSet state;

    public AbandonedCartsResponseMapper(ConnectionSet state) {
        this.state = state;
    }

    @Override
    public final Object apply(final Object response) {
        ConnectionSet set = this.state;
        Response wrapper = (Response) response;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(wrapper, "response");
        GetAbandonedCartsResponse body = (GetAbandonedCartsResponse) wrapper.body();
        // A response without a body fails here before any conversion runs.
        Intrinsics.checkNotNull(body);

        // The pair's two parts become the two arguments of the ComponentResult, in the same order.
        Tuple2 carts = AppUtilsKt.toDbAbandonedCarts(body, ((DbConnection) set.first).id,
                DbAbandonedCartsTotals.AbandonedCartsTotalsType.GENERAL);
        return new ComponentResult<>(carts.first, carts.second);
    }
}
