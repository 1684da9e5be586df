/*
 * Looks up a record for a connection id and numeric id through the records DAO when called, and
 * returns the DAO's result directly.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionQueryCall implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long id;

    public ConnectionQueryCall(AppDatabase database, String connectionId, long id) {
        this.database = database;
        this.connectionId = connectionId;
        this.id = id;
    }

    @Override
    public final Object call() {
        AppDatabase database1 = this.database;
        String connectionId1 = this.connectionId;
        long id1 = this.id;

        // Null checks on the captured values throw NullPointerException before any database
        // access.
        Intrinsics.checkNotNullParameter(database1, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId1, "$connectionId");

        // Unlike the partner lookup, nothing is wrapped, so a null from findRecord reaches the
        // caller as null.
        return database1.recordsDao().findRecord(connectionId1, id1);
    }
}
