/*
 * Works as an RxJava map function that turns a products response into database product rows
 * labelled with the captured connection's id.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbProductsTotals;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import retrofit2.Response;

public final class GeneralProductsResponseMapper implements Function {
    /**
     * Only its first element is read: the connection whose id goes on every produced row.
     */
    public final ConnectionSet $set;

    public GeneralProductsResponseMapper(ConnectionSet connectionSet) {
        this.$set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.$set;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");
        Object obj2 = response.body();
        // Retrofit's body() is null for a non-success response, so an error status fails here with
        // a NullPointerException before any rows are built.
        Intrinsics.checkNotNull(obj2);
        // The response body is cast to GetProductsResponse and set.connection to DbConnection; any
        // other type throws ClassCastException. Rows are tagged GENERAL.
        return AppUtilsKt.toDbProducts((GetProductsResponse) obj2, ((DbConnection) set.first).id, DbProductsTotals.ProductsTotalsType.GENERAL);
    }
}
