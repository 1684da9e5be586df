/*
 * Wraps a range count query as a Callable. When called, it asks the related products totals DAO
 * for the count for one connection id between a start and an end time, after null checks on the
 * database and the id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRangeCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long startTime;
    public final long endTime;

    public ConnectionRangeCallable(AppDatabase database, String connectionId, long startTime, long endTime) {
        this.database = database;
        this.connectionId = connectionId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        // These throw if database or connectionId is null, while the two times are primitives and
        // need no check.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return database.searchRelatedProductsTotalsDao().getCountInRange(connectionId, startTime, endTime);
    }
}
