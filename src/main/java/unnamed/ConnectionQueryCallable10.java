/*
 * Captures a database, a connection id and start and end bounds, and when called returns the
 * period DAO's selectInPeriod result for them. This lets the query run later on whichever thread
 * executes the Callable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/*
 * Runs the period query for a connection on the database
 */
public final class ConnectionQueryCallable10 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long start;
    public final long end;

    public ConnectionQueryCallable10(AppDatabase appDatabase, String str, long start, long end) {
        this.database = appDatabase;
        this.connectionId = str;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long start = this.start;
        long end = this.end;
        // The null checks run at call time, so a null database or id fails when the callable runs,
        // not when it is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.periodDao().selectInPeriod(connectionId, start, end);
    }
}
