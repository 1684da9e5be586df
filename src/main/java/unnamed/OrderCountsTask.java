/*
 * Counts, in one call, the orders and error logs stored for a connection and a list of order ids.
 * call first checks that its three captured arguments are non-null. It then queries the order DAO
 * and then the error-log DAO with the same connection id and id list. It returns the two counts as
 * a Pair, orders first and error logs second.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCountsTask implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    public final List orderIds;

    public OrderCountsTask(AppDatabase database, String connectionId, List orderIds) {
        this.database = database;
        this.connectionId = connectionId;
        this.orderIds = orderIds;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        List orderIds = this.orderIds;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(orderIds, "$orderIds");
        Integer orders = database.orderDao().countOrders(connectionId, orderIds);
        Integer errorLogs = database.errorLogDao().countErrorLogs(connectionId, orderIds);
        return new Pair<Integer, Integer>(orders, errorLogs);
    }
}
