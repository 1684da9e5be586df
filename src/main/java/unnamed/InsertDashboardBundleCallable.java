/*
 * Defers one dashboard write until call. call builds a new DashboardBundle on the stored database
 * and hands it the connection's statistics, graph dots and order-status statistics together. It
 * returns null, so only completion or an exception matters to the caller.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import java.util.List;
import java.util.concurrent.Callable;

/** Stores a dashboard tuple (aggregators.dashboardBundle.insert(tuple)). */
public final class InsertDashboardBundleCallable implements Callable<Object> {
    public final AppDatabase database;
    public final ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple;

    public InsertDashboardBundleCallable(AppDatabase database,
            ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>> tuple) {
        this.database = database;
        this.tuple = tuple;
    }

    @Override
    public Object call() {
        new DashboardBundle(database).insert(tuple);
        return null;
    }
}
