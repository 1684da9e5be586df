/*
 * Callable that counts the API requests for one connection between startTime and endTime. It adds
 * a summed count from the stats DAO to a row count from the log DAO, and both queries use the same
 * bounds.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCountTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long startTime;
    public final long endTime;

    public ConnectionCountTask(AppDatabase appDatabase, String connectionId, long startTime, long endTime) {
        this.database = appDatabase;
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
        // These checks throw NullPointerException when call runs, not at construction, if the
        // database or the id is null.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // A null sum is counted as 0.
        Integer total = database.connectionStatsDao().sumRequests(connectionId, startTime, endTime);
        // The result is the stats sum plus the log row count, for example 120 + 15 = 135. It is
        // never negative.
        int lastMonthCountApiRequest = (total != null ? total.intValue() : 0) + database.connectionLogDao().countRequests(connectionId, startTime, endTime);
        return Integer.valueOf(lastMonthCountApiRequest);
    }
}
