/*
 * A Callable that fetches the ConnectionStore from the database's DAO factory and writes one page
 * of connection data for a connection id. It unpacks the ComponentResult into an int taken from
 * first and a List taken from second. It hands these, with the limit and offset, to
 * UpdateConnectionTask, then returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateConnectionCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final Long limit;
    public final long offset;
    public final ComponentResult data;

    public UpdateConnectionCallable(final AppDatabase database, final String connectionId, final Long limit, final long offset, final ComponentResult data) {
        this.database = database;
        this.connectionId = connectionId;
        this.limit = limit;
        this.offset = offset;
        this.data = data;
    }

    @Override
    public final Object call() {
        final AppDatabase $this_modify = this.database;
        final String $connectionId = this.connectionId;
        final Long $limit = this.limit;
        final long $offset = this.offset;
        final ComponentResult $data = this.data;
        Intrinsics.checkNotNullParameter((Object)$this_modify, "$this_modify");
        Intrinsics.checkNotNullParameter((Object)$connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter((Object)$data, "$data");
        final ConnectionStore store = (ConnectionStore)$this_modify.getDaoFactory().connectionStore.getValue();
        long longValue;
        // A null limit is passed on as 0. For example, limit null and offset 20 reach the task as
        // 0 and 20.
        if ($limit == null) {
            longValue = 0L;
        }
        else {
            longValue = $limit;
        }
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter((Object)$connectionId, "connectionId");
        Intrinsics.checkNotNullParameter((Object)$data, "item");
        // The task is run through runInTransaction so its writes form one database transaction.
        // data.first must be a Number and data.second a List, or the casts throw
        // ClassCastException.
        store.database.runInTransaction(new UpdateConnectionTask(store, $connectionId, longValue, $offset, ((Number)$data.first).intValue(), (List)$data.second));
        // Callable needs a return value, so Unit is returned once the transaction call has
        // finished.
        return Unit.INSTANCE;
    }
}
