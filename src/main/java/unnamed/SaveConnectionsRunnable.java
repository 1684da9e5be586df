package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

/**
 * Writes the rows of stored connections: each connection, its settings and its state (the three
 * lists are parallel, one entry per connection). SaveSetsCallable runs it in one transaction.
 */
public final class SaveConnectionsRunnable implements Runnable {
    public final ConnectionRepository repository;
    public final List connections;
    public final List settings;
    public final List states;

    public SaveConnectionsRunnable(ConnectionRepository repository, List connections, List settings, List states) {
        this.repository = repository;
        this.connections = connections;
        this.settings = settings;
        this.states = states;
    }

    @Override
    public void run() {
        for (int i = 0; i < connections.size(); i++) {
            repository.database.connectionDao().update((DbConnection) connections.get(i));
            repository.database.connectionSettingsDao().update((DbConnectionSettings) settings.get(i));
            repository.database.connectionStateDao().update((DbConnectionState) states.get(i));
        }
    }
}
