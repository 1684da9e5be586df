/*
 * Maps a Retrofit products response to database products for the connection held in the set,
 * tagging the totals with the SEARCH type.
 */
package unnamed;

import retrofit2.Response;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsResponseMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public ProductsResponseMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object value) {
        ConnectionSet set = this.set;
        Response response = (Response) value;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");
        GetProductsResponse it = (GetProductsResponse) response.body();
        // A response with no body, as Retrofit gives for unsuccessful calls, fails here with a
        // NullPointerException instead of producing products.
        Intrinsics.checkNotNull(it);
        // Only the id of the set's first element is used, and that element must be a DbConnection
        // or the cast fails.
        return AppUtilsKt.toDbProducts(it, ((DbConnection) set.first).id, DbProductsTotals.ProductsTotalsType.SEARCH);
    }
}
