/*
 * Captures a database, a connection id and a connection state. Only when call is invoked does it
 * run the connection DAO's selectByState query with them, on the calling thread.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateQueryCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;

    @Override
    public final Object call() throws IOException {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        DbConnectionState connectionState = this.connectionState;
        // Each captured value must be non-null; a null one throws before the database is touched.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        // The DAO result is returned unchanged.
        return database.connectionDao().selectByState(connectionId, connectionState, "");
    }

    public ConnectionStateQueryCallable(AppDatabase database, String connectionId, DbConnectionState connectionState) {
        this.database = database;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
    }
}
