/*
 * When called, asks the database's connection DAO for the changes to one connection since
 * lastSyncTime and returns that result. The arguments are captured at construction, so the query
 * runs later on whichever thread calls it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionChangesCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long lastSyncTime;

    public ConnectionChangesCallable(AppDatabase database, String connectionId, long lastSyncTime) {
        this.database = database;
        this.connectionId = connectionId;
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long lastSyncTime = this.lastSyncTime;
        // A null database or connection id fails fast with a null-parameter exception.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.connectionDao().getChangesSince(connectionId, lastSyncTime);
    }
}
