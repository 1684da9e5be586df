package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/** Deletes the stored dashboard of a connection (aggregators.dashboardBundle.delete(connectionId)). */
public final class DashboardDeleteCallable implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;

    public DashboardDeleteCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public Object call() {
        new DashboardBundle(database).delete(connectionId);
        return null;
    }
}
