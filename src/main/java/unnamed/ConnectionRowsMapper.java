package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;

import io.reactivex.functions.Function;
import kotlin.reflect.KClass;

/**
 * On each change of the connection tables, reads the selected connection's set (connection, settings,
 * state) again; the wrapper is empty when no connection is selected or the selected one is gone.
 */
public final class ConnectionRowsMapper implements Function<Set<KClass<? extends Object>>, BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public final ConnectionSelectionManager owner;

    public ConnectionRowsMapper(ConnectionSelectionManager owner) {
        this.owner = owner;
    }

    @Override
    public BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> apply(Set<KClass<? extends Object>> changedTables) {
        String connectionId = owner.getSelectedConnectionId();
        if (connectionId == null) {
            return new BundleWrapper<>(null);
        }
        return new BundleWrapper<>(new ConnectionRepository(owner.databaseMediator.database).getConnectionById(connectionId));
    }
}
