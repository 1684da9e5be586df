/*
 * Wraps one paged lookup of connection states as a Callable, so it runs only when something
 * invokes call(). The constructor captures the database, connection id, state, offset and limit.
 * call() null-checks the first three and passes all five to the connection-state DAO, with an
 * empty string as the final argument.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateQuery2 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int offset;
    public final int limit;

    public ConnectionStateQuery2(AppDatabase database, String connectionId, DbConnectionState connectionState, int offset, int limit) {
        this.database = database;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        DbConnectionState connectionState = this.connectionState;
        int offset = this.offset;
        int limit = this.limit;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        // Offset and limit are passed through unchanged, so paging is decided entirely by whoever
        // built this object; the result is whatever the DAO returns.
        return database.connectionStateDao().selectConnectionState(connectionId, connectionState, offset, limit, "");
    }
}
