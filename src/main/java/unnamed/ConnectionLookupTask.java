package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Defers the DAO lookup by connection ID until call(), letting the caller choose the thread it
 * runs on.
 */
public final class ConnectionLookupTask implements Callable {
    public final String $connectionId;
    public final AppDatabase database;

    @Override
    public final Object call() {
        Intrinsics.e(this.database, "$this_select");
        Intrinsics.e(this.$connectionId, "$connectionId");
        return this.database.connectionDao().getConnection(this.$connectionId);
    }

    public ConnectionLookupTask(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.$connectionId = str;
    }
}
