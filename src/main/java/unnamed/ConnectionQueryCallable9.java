/*
 * A Callable that captures a database, a connection id and a timestamp; when run, it queries the
 * connection DAO with them and wraps the result in a Pair3.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionQueryCallable9 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long timestamp;

    public ConnectionQueryCallable9(AppDatabase appDatabase, String connectionId, long timestamp) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        // The null checks run at call time, not at construction, so a null captured argument fails
        // only when the task executes.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return new Pair3<>(appDatabase.connectionDao().findByConnectionId(connectionId, timestamp));
    }
}
