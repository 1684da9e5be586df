/*
 * Reads the order statuses stored for the connection in the set's first element, through the
 * database's order status DAO each time call runs. Only the connection's id is used. The settings
 * and state in the set are ignored, and the DAO's list is returned as a raw Object.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;

/**
 * Reads the stored order statuses of one connection (run on the subscribing scheduler).
 */
public final class OrderStatusSelectCallable implements Callable {
    public final AppDatabase database;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    public OrderStatusSelectCallable(AppDatabase database, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
        this.database = database;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object call() {
        // The query blocks the calling thread until the rows are read.
        return this.database.getOrderStatusDao().findByConnectionId(this.connectionSet.first.id);
    }
}
