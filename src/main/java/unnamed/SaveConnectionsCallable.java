/*
 * Inserts a captured list of connections through the database's connection DAO when call() runs
 * and returns whatever insertAll returns. Both captured values are checked for null only at call
 * time, not in the constructor.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SaveConnectionsCallable implements Callable {
    public final AppDatabase database;
    public final List connections;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        List connections = this.connections;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connections, "$connections");
        return database.connectionDao().insertAll(connections);
    }

    public SaveConnectionsCallable(AppDatabase database, List connections) {
        this.database = database;
        this.connections = connections;
    }
}
