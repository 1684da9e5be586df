/*
 * Counts the customers stored for one connection in a given connection state, as a deferred
 * Callable over the app database. The database, connection id and state are fixed in the
 * constructor and read only when call() runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateLoader implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;

    @Override
    public final Object call() throws IOException {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        DbConnectionState connectionState = this.connectionState;
        // These checks throw if any captured value is null, before the DAO is touched.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        // The empty string is passed as the third argument of countCustomers.
        return database.customerDaoBase().countCustomers(connectionId, connectionState, "");
    }

    public ConnectionStateLoader(AppDatabase database, String connectionId, DbConnectionState connectionState) {
        this.database = database;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
    }
}
