package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes the connections from the database (DeleteConnectionsAction's callable); the rows that belong to a
 * connection go with it (the schema deletes them in cascade). Returns how many connections went.
 */
public final class DeleteConnectionsCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final List<DbConnection> connections;

    public DeleteConnectionsCallable(AppDatabase database, List<DbConnection> connections) {
        this.database = database;
        this.connections = connections;
    }

    @Override
    public Integer call() {
        return database.connectionDao().deleteAll(connections);
    }
}
