/*
 * Reactive mapping step that turns a Retrofit orders-search response into database orders. The
 * orders belong to the connection held in the first slot of the connection set and are tagged with
 * totals type SEARCH.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SearchOrdersMapper implements io.reactivex.functions.Function {
    public final ConnectionSet connectionHolder;

    public SearchOrdersMapper(ConnectionSet connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final Object apply(Object o) {
        ConnectionSet holder = this.connectionHolder;
        retrofit2.Response response = (retrofit2.Response) o;
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(response, "response");
        GetOrdersResponse body = (GetOrdersResponse) response.body();
        // A response without a body fails here with an exception and never reaches the converter.
        Intrinsics.checkNotNull(body);
        return OrderResponseConverter.toDbOrders(body, ((DbConnection) holder.first).id, DbOrdersTotals.Type.SEARCH);
    }
}
