package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The connections (DbConnection + DbConnectionSettings + DbConnectionState sets) kept in the app database.
 * executor and transactionRunner are the names callers give this repository when they hand it a write.
 */
public class ConnectionsRepository extends BaseSyncer {
    public final ConnectionsRepository executor = this;
    public final ConnectionsRepository transactionRunner = this;

    public ConnectionsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        super(restClientMediator, databaseMediator);
    }

    /**
     * Runs a write on the database (e.g. InsertConnectionBundle, UpdateConnectionBundle); a failure
     * comes out as FAILED_TO_SAVE_CHANGES.
     */
    public final Completable execute(Function1<? super AppDatabase, ? extends Completable> modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        return this.database.modify(modifier);
    }

    public final Completable run(Function1<? super AppDatabase, ? extends Completable> modifier) {
        return execute(modifier);
    }

    /**
     * The set of one connection, wrapped (value null when no such connection is stored).
     */
    public final Single<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> getSet(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return this.database.query(db -> Single.fromCallable(() -> new BundleWrapper<>(readSet(db, connectionId))));
    }

    /**
     * Every stored connection with its settings and state, in the order of the connections table.
     * A connection without a settings or state row is left out.
     */
    public final Single<List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> getSets() {
        return this.database.query(db -> Single.fromCallable(() -> readSets(db)));
    }

    // SignInFragment reads the stored sets as the property connections.
    public final Single<List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> getConnections() {
        return getSets();
    }

    static ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> readSet(AppDatabase db, String connectionId) {
        DbConnection connection = db.connectionDao().findById(connectionId);
        if (connection == null) {
            return null;
        }
        DbConnectionSettings settings = db.connectionSettingsDao().findById(connectionId);
        DbConnectionState state = db.connectionStateDao().getByConnectionId(connectionId);
        if (settings == null || state == null) {
            return null;
        }
        return new ConnectionSet<>(connection, settings, state);
    }

    static List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> readSets(AppDatabase db) {
        Map<String, DbConnectionSettings> settingsById = new HashMap<>();
        for (DbConnectionSettings settings : db.connectionSettingsDao().findAll()) {
            settingsById.put(settings.getConnectionId(), settings);
        }
        Map<String, DbConnectionState> statesById = new HashMap<>();
        for (DbConnectionState state : db.connectionStateDao().getAll()) {
            statesById.put(state.connectionId, state);
        }
        List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets = new ArrayList<>();
        for (DbConnection connection : db.connectionDao().getAll()) {
            DbConnectionSettings settings = settingsById.get(connection.id);
            DbConnectionState state = statesById.get(connection.id);
            if (settings != null && state != null) {
                sets.add(new ConnectionSet<>(connection, settings, state));
            }
        }
        return sets;
    }

    /**
     * Writes the connection, settings and state rows of the given sets, in one transaction.
     */
    public final Completable updateSets(List<? extends ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        return this.database.modify(db -> Completable.fromCallable(new SaveSetsCallable(db, sets)));
    }
}
