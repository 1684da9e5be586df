package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Pair;

/**
 * Saves a page of orders with the totals of its list or search in one transaction: the totals of
 * that kind are replaced, the orders inserted or replaced.
 */
public final class InsertOrdersWithTotalsCallable implements Callable<Object> {
    public final AppDatabase database;
    public final Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals;

    public InsertOrdersWithTotalsCallable(AppDatabase database, Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        this.database = database;
        this.ordersWithTotals = ordersWithTotals;
    }

    @Override
    public Object call() {
        database.runInTransaction(() -> {
            DbOrdersTotals totals = ordersWithTotals.getSecond();
            database.ordersTotalsDao().deleteByConnectionAndType(totals.connectionId, totals.type);
            database.ordersTotalsDao().insertOne(totals);
            database.orderDao().insertAll(ordersWithTotals.getFirst());
        });
        return null;
    }
}
