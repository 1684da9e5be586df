package unnamed;

import com.melvirix.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes an order with its details (AppDaoFactory.orderWriteDao): OrderItemUpdateCallable runs
 * SaveOrderTask in a transaction of its database.
 */
public final class OrderWriteDao {
    public final AppDatabase database;

    public OrderWriteDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
