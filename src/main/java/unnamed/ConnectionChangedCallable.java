package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports whether a connection changed between fromTime and toTime.
 */
public final class ConnectionChangedCallable implements Callable {
    public final AppDatabase database;
    public final long fromTime;
    public final String connectionId;
    public final long toTime;

    public ConnectionChangedCallable(AppDatabase appDatabase, String str, long j, long j2) {
        this.database = appDatabase;
        this.connectionId = str;
        this.fromTime = j;
        this.toTime = j2;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        long j = this.fromTime;
        long j2 = this.toTime;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        // True when Intrinsics.a returns false for the current and previous results, or when
        // countChanges is above zero; countChanges is queried only when Intrinsics.a returns true.
        return Boolean.valueOf(!Intrinsics.areEqual(appDatabase.connectionDao().queryCurrent(str, j, j2), appDatabase.connectionDao().queryPrevious(str, j, j2)) || appDatabase.connectionDao().countChanges(str, j, j2) > 0);
    }
}
