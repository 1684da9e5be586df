package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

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
        tpc.e(database, "$this_select");
        tpc.e(connectionId, "$connectionId");
        tpc.e(orderIds, "$orderIds");
        Integer orders = database.orderDao().countOrders(connectionId, orderIds);
        Integer errorLogs = database.errorLogDao().countErrorLogs(connectionId, orderIds);
        return new Pair2<Integer, Integer>(orders, errorLogs);
    }
}
