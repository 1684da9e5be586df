/*
 * A callable that, when invoked, runs a ModifyOrderMessageTask for one connection id, a start and
 * end value and a data object inside a single database transaction, then returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyConnectionDataTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long start;
    public final long end;
    public final ComponentResult connectionData;

    @Override
    public final Object call() {
        AppDatabase db = database;
        String id = connectionId;
        long x = start;
        long y = end;
        ComponentResult data = connectionData;
        // The null checks run on the captured values before the transaction begins, so a null
        // database, id or data fails here and not inside the transaction.
        Intrinsics.checkNotNullParameter(db, "$this_modify");
        Intrinsics.checkNotNullParameter(id, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");
        db.runInTransaction(new ModifyOrderMessageTask(db, id, x, y, data));
        return Unit.INSTANCE;
    }

    public ModifyConnectionDataTask(AppDatabase db, String id, long x, long y, ComponentResult data) {
        database = db;
        connectionId = id;
        start = x;
        end = y;
        connectionData = data;
    }
}
