package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class ConnectionQueryCallable implements Callable {
    public final AppDatabase database;
    public final ConnectionsAdapter.Item connectionItem;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        ConnectionsAdapter.Item connectionItem = this.connectionItem;
        tpc.e(database, "$this_select");
        tpc.e(connectionItem, "$connectionItem");
        // Looks up the connection by the id nested in the item, when call() is invoked, and
        // returns the result unchanged.
        return database.connectionDao().getConnectionById(connectionItem.connectionSet.connection.id);
    }

    public ConnectionQueryCallable(AppDatabase database, ConnectionsAdapter.Item item) {
        this.database = database;
        this.connectionItem = item;
    }
}
