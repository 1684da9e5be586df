package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * OrderStatusesObserver's read, run once per change of the order statuses: the stored statuses of
 * one connection ("fromCallable { orderStatusDao().select(connectionId) }").
 */
public final class OrderStatusesSelectCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    public OrderStatusesSelectCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final Object call() {
        return this.database.getOrderStatusDao().findByConnectionId(this.connectionId);
    }
}
