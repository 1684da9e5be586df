/*
 * Builds a Completable from the connection, settings and state held in a ConnectionSet. It calls
 * the repository's loadBundleSafely with the connection's id, URL, user name and password hash,
 * then chains ErrorResumeFunction, FlatMapFunction and FlatMapCompletableFunction. Each of those
 * receives this task, so it can reach set, fcmToken and repository.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;

public final class LoadBundleTask implements Function0 {
    /**
     * Not final. The chained functions hold this task, so they see whatever value the field has
     * when they run.
     */
    public String fcmToken;
    public final ConnectionOwner repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public LoadBundleTask(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, String str, ConnectionOwner repository) {
        this.set = connectionSet;
        this.fcmToken = str;
        this.repository = repository;
    }

    // Loads the bundle, falling back to the stored one on failure, then updates settings and saves it.
    @Override
    public Object invoke() {
        BaseSyncer baseSyncer = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = this.set;
        // first holds the DbConnection; second and third, the settings and the state, are passed
        // to the load unchanged.
        DbConnection connection = connectionSet.first;
        Completable result = baseSyncer.loadBundleSafely(connection.id, connection.url, connection.userName, connection.passwordHash, connectionSet.second, connectionSet.third).onErrorResumeNext(new ErrorResumeFunction(this)).flatMap(new FlatMapFunction(this)).flatMapCompletable(new FlatMapCompletableFunction(this));
        return result;
    }
}
