package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * The main part of an order's details page as stored (OrderDetailsStatusColorFlow:
 * "Optional(orderDao().selectOrderDetailsMain(connectionId, orderId))"); empty when the order is not stored.
 */
public final class OrderDetailsMainCallable implements Callable<BundleWrapper<OrderDetails>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long orderId;

    public OrderDetailsMainCallable(AppDatabase database, String connectionId, long orderId) {
        this.database = database;
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    @Override
    public BundleWrapper<OrderDetails> call() {
        return new BundleWrapper<>(database.orderDao().findOrderDetails(connectionId, orderId));
    }
}
