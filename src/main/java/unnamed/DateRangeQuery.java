/*
 * Runs a date-range select for one connection through the database's dateRangeDao, on whatever
 * thread calls it, and returns the DAO's result unchanged.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeQuery implements Callable {
    public final String connectionId;
    public final long dateFrom;
    public final long dateTo;
    public final AppDatabase database;

    public DateRangeQuery(AppDatabase appDatabase, String connectionId, long dateFrom, long dateTo) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long dateFrom = this.dateFrom;
        long dateTo = this.dateTo;
        // A null database or connectionId throws NullPointerException before any query; the two
        // bounds are passed as given, with no check that dateFrom is not after dateTo.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.dateRangeDao().selectByDateRange(connectionId, dateFrom, dateTo);
    }
}
