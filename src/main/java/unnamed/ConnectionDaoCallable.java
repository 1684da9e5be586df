package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Looks up the connection by id only when call() runs, so the query happens on the calling thread,
 * not at construction.
 */
public final class ConnectionDaoCallable implements Callable {

    public final AppDatabase database;
    public final String connectionId;

    public ConnectionDaoCallable(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.connectionId = str;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        Intrinsics.e(appDatabase, "$this_select");
        Intrinsics.e(str, "$connectionId");
        return appDatabase.connectionDao().findByConnectionId(str);
    }
}
