/*
 * Runs a search through the database's search DAO for one connection ID, connection state and
 * search phrase. All three are captured at construction and passed unchanged when call() runs, so
 * the query is deferred until a caller invokes it. The DAO result is returned as is, with no
 * mapping.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSearchCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final String searchPhrase;

    @Override
    public final Object call() throws IOException {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        DbConnectionState connectionState = this.connectionState;
        String searchPhrase = this.searchPhrase;
        // All four captured values are checked for null only here, so a null passes the
        // constructor and fails when call() runs.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");
        return database.searchDao().search(connectionId, connectionState, searchPhrase);
    }

    public ConnectionSearchCallable(AppDatabase database, String connectionId, DbConnectionState connectionState, String searchPhrase) {
        this.database = database;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.searchPhrase = searchPhrase;
    }
}
