/*
 * Repacks a retrofit search response into a ComponentResult of cart rows and SEARCH totals. The
 * rows are tied to the id of the connection in set.first. The pair returned by toDbAbandonedCarts
 * is copied field by field into the result.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartsResponse;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Maps an abandoned carts search answer to the cart rows of the captured connection with totals
 * of type SEARCH ("response.body()!!.toAbandonedCartsWithTotals(set.first.id,
 * AbandonedCartsTotalsType.SEARCH)").
 */
public final class CartsResponseMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public CartsResponseMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");
        GetAbandonedCartsResponse body = (GetAbandonedCartsResponse) response.body();
        // A response without a body, such as one with an error status, throws here, so the stream
        // fails instead of mapping.
        Intrinsics.checkNotNull(body);
        Tuple2 carts = AppUtilsKt.toDbAbandonedCarts(body, ((DbConnection) set.first).id,
                DbAbandonedCartsTotals.AbandonedCartsTotalsType.SEARCH);
        return new ComponentResult<>(carts.first, carts.second);
    }
}
