/*
 * Callable that looks up one connection by id through the database's connection DAO. The query
 * runs on whichever thread invokes call(), not at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionLookupTask implements Callable {
    public final String $connectionId;
    public final AppDatabase database;

    @Override
    public final Object call() {
        // Both captured values must be non-null. A null fails here with an exception before the
        // DAO is reached.
        Intrinsics.checkNotNullParameter(this.database, "$this_select");
        Intrinsics.checkNotNullParameter(this.$connectionId, "$connectionId");
        return this.database.connectionDao().getConnection(this.$connectionId);
    }

    public ConnectionLookupTask(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.$connectionId = str;
    }
}
