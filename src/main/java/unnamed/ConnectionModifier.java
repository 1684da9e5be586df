/*
 * A deferred database write for one connection, packaged as a Callable. The constructor captures
 * the database, the connection id, three long times and a boolean flag. Calling it checks that the
 * database and the id are non-null, then hands all six values to a DefaultLanguageUpdateTask that
 * runs inside one database transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionModifier implements Callable<Object> {
    public final String $connectionId;
    public final long $endTime;
    public final long $lastSyncTime;
    public final long $startTime;
    public final boolean $value;
    public final AppDatabase $database;
    @Override
    public final Object call() {
        AppDatabase database = this.$database;
        String connectionId = this.$connectionId;
        long startTime = this.$startTime;
        long endTime = this.$endTime;
        long lastSyncTime = this.$lastSyncTime;
        boolean value = this.$value;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // Wrapping the task in runInTransaction means its writes are applied together. Call
        // returns Unit.INSTANCE because the result carries no data; only the side effect matters.
        database.runInTransaction(new DefaultLanguageUpdateTask(database, connectionId, startTime, endTime, lastSyncTime, value));
        return Unit.INSTANCE;
    }
    public ConnectionModifier(AppDatabase database, String connectionId, long startTime, long endTime, long lastSyncTime, boolean value) {
        this.$database = database;
        this.$connectionId = connectionId;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$lastSyncTime = lastSyncTime;
        this.$value = value;
    }
}
