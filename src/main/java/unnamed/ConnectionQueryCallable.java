/*
 * Defers a database query until call(), which returns the order statuses found for the id of
 * connectionItem.connectionSet.first.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionQueryCallable implements Callable {
    public final AppDatabase database;
    public final ConnectionsAdapter.Item connectionItem;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        ConnectionsAdapter.Item connectionItem = this.connectionItem;
        // Both captured values are checked on every call, so a null throws before the query runs.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionItem, "$connectionItem");
        return database.getOrderStatusDao().findByConnectionId(connectionItem.connectionSet.first.id);
    }

    public ConnectionQueryCallable(AppDatabase database, ConnectionsAdapter.Item item) {
        this.database = database;
        this.connectionItem = item;
    }
}
