package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SearchOrdersMapper implements MapFunction {
    public final ConnectionHolder connectionHolder;

    public SearchOrdersMapper(ConnectionHolder connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final Object apply(Object o) {
        BaseHolder holder = this.connectionHolder;
        HttpResult response = (HttpResult) o;
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(response, "response");
        GetOrdersResponse body = (GetOrdersResponse) response.body;
        Intrinsics.checkNotNull(body);
        return OrderResponseConverter.toDbOrders(body, ((DbConnection) holder.value).id, DbOrdersTotals.Type.SEARCH);
    }
}
