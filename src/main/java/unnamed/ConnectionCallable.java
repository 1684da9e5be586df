package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.concurrent.Callable;

/**
 * When called, loads the stored connection row whose id matches the DbConnection in
 * connection.first.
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
        return database.connectionDao().selectById(((DbConnection) connection.first).id);
    }
}
