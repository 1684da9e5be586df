package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves a page of abandoned carts with the totals of its list or search in one transaction
 * ("aggregators.abandonedCartsWithTotals.insertSync(carts)"): the carts are inserted or replaced,
 * the totals replace those of the same connection and kind.
 */
public final class InsertCartsCallable implements Callable<Object> {
    public final AppDatabase database;
    public final ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts;

    public InsertCartsCallable(AppDatabase database, ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts) {
        this.database = database;
        this.carts = carts;
    }

    @Override
    public final Object call() {
        database.runInTransaction(() -> {
            database.getAbandonedCartDao().insertAll(carts.first);
            DbAbandonedCartsTotals totals = carts.second;
            DaoSupport.execute(database,
                    "INSERT OR REPLACE INTO `DbAbandonedCartsTotals` (`connectionId`,`type`,`count`,`formattedTotal`,`id`) VALUES (?,?,?,?,nullif(?, 0))",
                    totals.connectionId, totals.type, totals.count, totals.formattedTotal, totals.id);
        });
        return null;
    }
}
