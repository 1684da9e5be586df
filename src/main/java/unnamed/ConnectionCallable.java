package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.concurrent.Callable;

/**
 * When called, deletes the stored products of the connection in connection.first (ProductDao's
 * "DELETE FROM DbProduct WHERE connectionId = ?").
 */
public final class ConnectionCallable implements Callable {
    public final AppDatabase database;
    public final ConnectionSet connection;

    public ConnectionCallable(AppDatabase database, ConnectionSet connection) {
        this.database = database;
        this.connection = connection;
    }

    @Override
    public final Object call() {
        return database.productDao().getProductCountByReference(((DbConnection) connection.first).id);
    }
}
