/*
 * Runnable that applies a modification to one connection's stored data. When notify is set, it
 * first records the modification time and clears that connection's cache. It then unpacks the
 * ConnectionSet into two lists and a count and runs ModifyConnectionTransaction on the holder's
 * database in a single transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyConnectionTask implements Runnable {

    public final String connectionId;

    public final AppDatabase database;

    public final ConnectionSet item;

    public final boolean notify;

    public final long timestamp;

    public ModifyConnectionTask(boolean notify, AppDatabase database, String connectionId, long timestamp, ConnectionSet item) {
        this.notify = notify;
        this.database = database;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
        this.item = item;
    }

    @Override
    public final void run() {
        boolean notify = this.notify;
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        ConnectionSet connectionSet = this.item;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(connectionSet, "");
        // Marking and cache clearing run before the transaction and outside it, so a failing
        // transaction does not roll them back.
        if (notify) {
            appDatabase.modificationDao().setModified(connectionId, timestamp);
            appDatabase.cacheDao().clearForConnection(connectionId);
        }
        // The transaction runs on the holder's database rather than on the database passed in.
        DatabaseHolder holder = (DatabaseHolder) appDatabase.getDaoFactory().databaseHolder.getValue();
        List first = (List) connectionSet.first;
        List second = (List) connectionSet.second;
        // The third element must be a Number, and its int value is passed on as the count.
        int count = ((Number) connectionSet.third).intValue();
        AppDatabase holderDatabase = holder.database;
        holderDatabase.runInTransaction(new ModifyConnectionTransaction(holderDatabase, first, second, connectionId, timestamp, count));
    }
}
