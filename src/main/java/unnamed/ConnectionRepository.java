/*
 * Loads connection records from three tables (connection, settings and state) and joins them into
 * ConnectionSet triples. A single connection is looked up by id. For all connections, the three
 * full lists are each sorted by connection id and zipped by position.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ConnectionRepository {
    /**
     * Holds the Kotlin classes of the three connection entity tables, in the same order as the
     * triple's parts.
     */
    public static final KClass<? extends Object>[] CONNECTION_CLASSES = new KClass[]{Reflection.getOrCreateKotlinClass(DbConnection.class), Reflection.getOrCreateKotlinClass(DbConnectionSettings.class), Reflection.getOrCreateKotlinClass(DbConnectionState.class)};
    public final AppDatabase database;

    public ConnectionRepository(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /** The connection sets of the three tables' rows (CombineFunction's name for zipResults). */
    public final List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> combine(Object[] parts) {
        return zipResults(parts);
    }

    /**
     * Expects an array of three lists, in the order connections, settings, states. Each list is
     * sorted by its own connection id, so rows for the same connection land at the same index. The
     * settings and state lists must therefore hold at least as many rows as there are connections;
     * otherwise get throws IndexOutOfBoundsException.
     */
    public final List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> zipResults(Object[] receiver) {
        Iterable connectionsWithCurrent = CollectionsKt.sortedWith((List) receiver[0], new SortKeyComparator<>(0));
        List dbConnectionSettingsList = CollectionsKt.sortedWith((List) receiver[1], new SortKeyComparator<>(1));
        List dbConnectionStateList = CollectionsKt.sortedWith((List) receiver[2], new SortKeyComparator<>(2));

        int index = 0;
        ArrayList connectionStatesWithCurrent = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(connectionsWithCurrent, 10));

        for (Object item : connectionsWithCurrent) {
            int nextIndex = index + 1;
            // The index only turns negative after int overflow, and this guard turns that case
            // into an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            DbConnection connection = (DbConnection) item;

            // For example, connections [b, a] and settings [a, b] are both sorted to [a, b], so
            // index 0 pairs connection a with settings a.
            connectionStatesWithCurrent.add(new ConnectionSet(connection, dbConnectionSettingsList.get(index), dbConnectionStateList.get(index)));
            index = nextIndex;
        }

        return connectionStatesWithCurrent;
    }

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> getConnectionById(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");

        // An unknown id gives null; the settings and state tables are not queried in that case.
        DbConnection connection = this.database.connectionDao().getById(connectionId);
        if (connection == null) {
            return null;
        } else {
            DbConnectionSettings settings = database.connectionSettingsDao().getByConnectionId(connectionId);

            // Once the connection exists, its settings row and its state row must exist too; a
            // missing one fails this check with an exception.
            Intrinsics.checkNotNull(settings);

            DbConnectionState state = database.connectionStateDao().getByConnectionId(connectionId);

            Intrinsics.checkNotNull(state);

            return new ConnectionSet<>(connection, settings, state);
        }
    }

    public final List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> getAllConnections() {

        List connections = database.connectionDao().getAll();

        List settings = database.connectionSettingsDao().getAll();

        List states = database.connectionStateDao().getAll();

        // The three lists are packed into an array so that the same zipping routine as combine can
        // be reused.
        List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> connectionSets = this.zipResults(new List[]{connections, settings, states});

        return connectionSets;
    }
}
