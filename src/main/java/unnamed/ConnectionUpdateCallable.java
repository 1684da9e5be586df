/*
 * Applies a connection update to the app database as one transaction. The connection id and the
 * connected, updated and expiry times are captured when the object is built. They are read only
 * when call() runs, so the work can be handed to an executor.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class ConnectionUpdateCallable
        implements Callable {
    public final AppDatabase $this_modify;
    public final String $connectionId;
    public final long $connectedAt;
    public final long $updatedAt;
    public final long $expiresAt;

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.$this_modify;
        String connectionId = this.$connectionId;
        long l = this.$connectedAt;
        long l2 = this.$updatedAt;
        long l3 = this.$expiresAt;
        // The update runs through runInTransaction, so its writes are applied together or not at
        // all.
        appDatabase.runInTransaction(new ConnectionUpdateTransaction(appDatabase, connectionId, l, l2, l3));
        // Unit is returned so Kotlin callers get a plain completion value.
        return Unit.INSTANCE;
    }

    public ConnectionUpdateCallable(AppDatabase appDatabase, String connectionId, long connectedAt, long updatedAt, long expiresAt) {
        this.$this_modify = appDatabase;
        this.$connectionId = connectionId;
        this.$connectedAt = connectedAt;
        this.$updatedAt = updatedAt;
        this.$expiresAt = expiresAt;
    }
}
