package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import kotlin.Pair;

/**
 * ConnectAction's last step: the bundle loaded from the store goes on beside the stored set of the
 * connection being edited (null for a new one), so that AddConnectionViewModel.connect can push the
 * notification settings against what was stored (ConnectionOwner.updateNotificationsSettings).
 */
public final class ConnectionResultMapper implements ThrowingFunction<Object, Pair<Object, Object>> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> existingSet;

    public ConnectionResultMapper(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> existingSet) {
        this.existingSet = existingSet;
    }

    @Override
    public Pair<Object, Object> apply(Object bundle) {
        return new Pair<>(existingSet, bundle);
    }
}
