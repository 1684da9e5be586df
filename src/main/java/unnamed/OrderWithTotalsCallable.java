/*
 * A Callable that updates one order item. It reads the orders-with-totals DAO from the database's
 * ordersWithTotalsDao via getValue(), then passes an ItemUpdateRunnable for that DAO and item to
 * the DAO's db.o. It returns Unit because the work produces no result of its own.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrderWithTotalsCallable implements Callable {
    public final AppDatabase database;
    public final ComponentResult orderItem;

    public OrderWithTotalsCallable(AppDatabase appDatabase, ComponentResult orderItemEntity) {
        this.database = appDatabase;
        this.orderItem = orderItemEntity;
    }

    @Override
    public final Object call() {
        AppDatabase this_modify = this.database;
        ComponentResult orderItem = this.orderItem;
        // checkBothNotNull rejects a null database or order item before the DAO is read.
        OrdersWithTotalsDao ordersWithTotals = ((OrdersWithTotalsDao) StringUtils2.checkBothNotNull(this_modify,
                "$this_modify", orderItem, "$ordersWithTotals").ordersWithTotalsDao.getValue());
        Objects.requireNonNull(ordersWithTotals);
        Intrinsics.checkNotNullParameter(orderItem, "item");
        // The update is not done inline here. It is wrapped in an ItemUpdateRunnable and handed to
        // db.o, which decides how it runs.
        ordersWithTotals.db.o(new ItemUpdateRunnable(ordersWithTotals, orderItem));
        return Unit.INSTANCE;
    }
}
