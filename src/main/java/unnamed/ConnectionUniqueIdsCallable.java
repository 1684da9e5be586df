/*
 * Defers an order lookup: call() asks the order history DAO for the orders of one connection that
 * match the given unique ids, and returns whatever getOrdersByIds returns.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionUniqueIdsCallable implements Callable {
    public final OrderHistoryDao owner;
    public final String connectionId;
    public final List uniqueIds;

    public ConnectionUniqueIdsCallable(OrderHistoryDao orderHistoryDao, String str, List list) {
        this.owner = orderHistoryDao;
        this.connectionId = str;
        this.uniqueIds = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        OrderHistoryDao orderHistoryDao = this.owner;
        String str = this.connectionId;
        List list = this.uniqueIds;
        // Each check throws on a null captured value, so a null connection id or id list fails
        // here rather than inside the DAO.
        Intrinsics.checkNotNullParameter(orderHistoryDao, "this$0");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(list, "$uniqueIds");
        return orderHistoryDao.getOrdersByIds(str, list);
    }
}
