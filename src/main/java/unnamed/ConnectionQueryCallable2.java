/*
 * Callable that, on the thread that calls it, asks the connection DAO for one connection's rows
 * starting at an offset and wraps the result in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionQueryCallable2 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long offset;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long offset = this.offset;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // Both null checks run first, so a null database or id fails before any query is made.
        return new BundleWrapper<>(database.connectionDao().findByConnection(connectionId, offset));
    }

    public ConnectionQueryCallable2(AppDatabase database, String connectionId, long offset) {
        this.database = database;
        this.connectionId = connectionId;
        this.offset = offset;
    }
}
