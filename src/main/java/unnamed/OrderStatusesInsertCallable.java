package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * OrderStatusesInserter's write: stores the order statuses (insert or replace), run when the
 * Completable around it is subscribed.
 */
public final class OrderStatusesInsertCallable implements Callable<List<Long>> {
    public final AppDatabase database;
    public final List<DbOrderStatus> orderStatuses;

    public OrderStatusesInsertCallable(AppDatabase database, List<DbOrderStatus> orderStatuses) {
        this.database = database;
        this.orderStatuses = orderStatuses;
    }

    @Override
    public final List<Long> call() {
        return database.getOrderStatusDao().insertOrderStatuses(orderStatuses);
    }
}
