package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.concurrent.Callable;

/**
 * The number of orders the server reported for the connection's last search (the count of its
 * SEARCH totals), wrapped; null while no search totals are stored.
 */
public final class OrdersCountCallable implements Callable<BundleWrapper<Integer>> {
    public final AppDatabase database;
    public final String connectionId;

    public OrdersCountCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public BundleWrapper<Integer> call() {
        DbOrdersTotals totals = database.ordersTotalsDao().getOrdersTotals(connectionId, DbOrdersTotals.Type.SEARCH);
        return new BundleWrapper<Integer>(totals == null ? null : totals.count);
    }
}
