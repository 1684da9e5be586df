package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartsResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a search response into abandoned carts for the captured set's connection id, with totals
 * typed SEARCH.
 */
public final class AbandonedCartsResponseMapper implements ThrowingFunction {

    public final ConnectionSet state;

    public AbandonedCartsResponseMapper(ConnectionSet state) {
        this.state = state;
    }

    @Override
    public final Object apply(final Object response) {
        BaseSet set = this.state;
        Response wrapper = (Response) response;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(wrapper, "response");
        GetAbandonedCartsResponse body = (GetAbandonedCartsResponse) wrapper.body();
        // A null body throws here instead of inside the conversion.
        Intrinsics.checkNotNull(body);

        // The set's connection must be a DbConnection, or the cast throws.
        return AppUtilsKt.toAbandonedCarts(body, ((DbConnection) set.connection).id,
                DbAbandonedCartsTotals.AbandonedCartsTotalsType.SEARCH);
    }
}
