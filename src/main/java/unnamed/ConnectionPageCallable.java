package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The page query runs only when call() runs, on whichever thread calls it.
 */
public final class ConnectionPageCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final Long fromId;
    public final long limit;

    public ConnectionPageCallable(AppDatabase database, String connectionId, Long fromId, long limit) {
        this.database = database;
        this.connectionId = connectionId;
        this.fromId = fromId;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        Long fromId = this.fromId;
        long limit = this.limit;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // A null fromId reads from id 0, so the first page needs no starting id. For example, null
        // with limit 20 selects the page from 0 with limit 20.
        return database.recordDao().selectPage(connectionId, fromId == null ? 0L : fromId.longValue(), limit);
    }
}
