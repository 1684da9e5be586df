package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionRepository {
    /**
     * Entity classes of the three tables that make up each connection set.
     */
    public static final ClassKey<? extends Object>[] CONNECTION_CLASSES = new ClassKey[]{ClassKeys.of(DbConnection.class), ClassKeys.of(DbConnectionSettings.class), ClassKeys.of(DbConnectionState.class)};
    public final AppDatabase database;

    public ConnectionRepository(AppDatabase database) {
        Intrinsics.e(database, "database");
        this.database = database;
    }

    /**
     * Pairs the three lists by position after sorting each by connection id. This assumes one
     * settings row and one state row per connection. A shorter list throws
     * IndexOutOfBoundsException, and a mismatched id pairs rows of different connections without
     * error.
     */
    public final List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> zipResults(Object[] receiver) {
        Iterable connectionsWithCurrent = SetUtils.sortedWith((List) receiver[0], new SortKeyComparator<>(0));
        List dbConnectionSettingsList = SetUtils.sortedWith((List) receiver[1], new SortKeyComparator<>(1));
        List dbConnectionStateList = SetUtils.sortedWith((List) receiver[2], new SortKeyComparator<>(2));

        int index = 0;
        // Presized to the collection's size, or 10 if the size is unknown.
        ArrayList connectionStatesWithCurrent = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(connectionsWithCurrent, 10));

        for (Object item : connectionsWithCurrent) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative past Integer.MAX_VALUE items.
            if (index < 0) {
                SetUtils.throwIndexOverflow();
                throw null;
            }

            DbConnection connection = (DbConnection) item;

            connectionStatesWithCurrent.add(new ConnectionSet(connection, dbConnectionSettingsList.get(index), dbConnectionStateList.get(index)));
            index = nextIndex;
        }

        return connectionStatesWithCurrent;
    }

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> getConnectionById(String connectionId) {
        Intrinsics.e(connectionId, "connectionId");

        DbConnection connection = this.database.connectionDao().getById(connectionId);
        if (connection == null) {
            return null;
        } else {
            DbConnectionSettings settings = database.connectionSettingsDao().getByConnectionId(connectionId);

            // Settings and state must exist once the connection does; a missing row fails here
            // instead of returning a partial set.
            Intrinsics.c(settings);

            DbConnectionState state = database.connectionStateDao().getByConnectionId(connectionId);

            Intrinsics.c(state);

            return new ConnectionSet<>(connection, settings, state);
        }
    }

    public final List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> getAllConnections() {

        // These three reads are separate, so zipResults only lines them up if the tables agree.
        List connections = database.connectionDao().getAll();

        List settings = database.connectionSettingsDao().getAll();

        List states = database.connectionStateDao().getAll();

        List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> connectionSets = this.zipResults(new List[]{connections, settings, states});

        return connectionSets;
    }
}
