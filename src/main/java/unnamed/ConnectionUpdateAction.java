/*
 * Deferred database update. The constructor only stores its arguments, and call() later gets the
 * connections DAO and runs a ConnectionUpdateTransaction with the id, the timestamp, and the count
 * and list taken from the result pair. No database work happens until call() runs.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionUpdateAction implements Callable {
    public final AppDatabase database;

    public final String connectionId;

    public final long timestamp;

    /**
     * Pair whose first value is read as a Number narrowed to int and whose second is read as a
     * List. Both are handed to the transaction.
     */
    public final ComponentResult data;

    public ConnectionUpdateAction(AppDatabase appDatabase, String connectionId, long timestamp, ComponentResult componentResult) {
        super();
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
        this.data = componentResult;
    }

    @Override
    public final Object call() {
        AppDatabase this_modify = this.database;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        ComponentResult data = this.data;
        Intrinsics.checkNotNullParameter(this_modify, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");
        // The DAO comes from the database's DAO factory through getValue(). requireNonNull throws
        // NullPointerException at once if that value is null.
        ConnectionsDao connectionsDao = (ConnectionsDao) this_modify.getDaoFactory().connectionDao.getValue();
        Objects.requireNonNull(connectionsDao);
        // Wrapping the update in runInTransaction makes all of its writes happen as a single
        // transaction.
        connectionsDao.database.runInTransaction(new ConnectionUpdateTransaction(connectionsDao, connectionId, timestamp, ((Number) data.first).intValue(), (List) data.second));
        // Returns Kotlin's Unit because there is no meaningful result.
        return Unit.INSTANCE;
    }
}
