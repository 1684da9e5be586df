/*
 * Counts the stored abandoned carts of one connection that match a connection state and a search
 * phrase. The arguments are captured at construction, and the DAO query runs only when call() is
 * invoked, on whatever thread invokes it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartsCountCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final String searchPhrase;

    public AbandonedCartsCountCallable(final AppDatabase database, final String connectionId, final DbConnectionState connectionState, final String searchPhrase) {
        this.database = database;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public final Object call() throws IOException {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        DbConnectionState connectionState = this.connectionState;
        String searchPhrase = this.searchPhrase;
        // Each check throws before any query runs if its captured value is null; the quoted
        // strings only label the error.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");
        // The DAO's count is returned unchanged as the callable's result.
        return database.getAbandonedCartDao().countCarts(connectionId, connectionState, searchPhrase);
    }
}
