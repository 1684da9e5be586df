/*
 * When called, writes a connection's data to the database in a single runInTransaction call.
 * ModifyConnectionTask does the work with the enabled flag, connection id, timestamp and data. The
 * call returns Unit, because its effect lies in the writes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveConnectionDataCallable implements Callable {

    public final AppDatabase database;
    public final boolean isEnabled;
    public final String connectionId;
    public final long timestamp;
    public final ConnectionSet data;

    public SaveConnectionDataCallable(AppDatabase database, boolean isEnabled, String connectionId, long timestamp, ConnectionSet data) {
        this.database = database;
        this.isEnabled = isEnabled;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        boolean bool = this.isEnabled;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        ConnectionSet data = this.data;

        // A null database, connection id or data throws before the transaction starts; isEnabled
        // and timestamp are primitives.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");

        // All of the task's writes run inside one transaction on this database.
        database.runInTransaction(new ModifyConnectionTask(bool, database, connectionId, timestamp, data));

        return Unit.INSTANCE;
    }
}
