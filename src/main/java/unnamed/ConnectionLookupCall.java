/*
 * Looks up a partner for a connection id and numeric id through the database's partners DAO when
 * called, and wraps whatever the DAO returns in a new BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionLookupCall implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long id;

    public ConnectionLookupCall(AppDatabase database, String connectionId, long id) {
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

        // The wrapper is always created, so call never returns null even if findPartner returns
        // null.
        BundleWrapper<?> wrapper = new BundleWrapper<>(database1.partnersDao().findPartner(connectionId1, id1));
        return wrapper;
    }
}
