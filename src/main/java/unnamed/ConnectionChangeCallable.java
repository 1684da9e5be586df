/*
 * Defers a change query for one connection. The database, connection id and version are captured
 * at construction, and call runs getChanges on whichever thread invokes it, returning the query
 * result unchanged.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionChangeCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long version;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long version = this.version;
        // These null checks run only when call is invoked, so a null database or id given to the
        // constructor fails here rather than at construction.
        Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return database.getChangeDao().getChanges(connectionId, version);
    }

    public ConnectionChangeCallable(AppDatabase appDatabase, String connectionId, long version) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.version = version;
    }
}
