/*
 * Defers one DAO call: when run, it passes the stored connection id and row id to deleteByProduct
 * on the database's product-combination DAO and returns that call's result unchanged.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConnectionCallable implements Callable {
    public final AppDatabase database;

    public final String connectionId;

    public final long rowId;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String str = this.connectionId;
        long j = this.rowId;
        // The constructor does not check for null, so a null database or connection id fails here,
        // when the task runs, rather than when it is created.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        return database.getProductCombinationDao().deleteByProduct(str, j);
    }

    public DatabaseConnectionCallable(AppDatabase appDatabase, String str, long j) {
        this.database = appDatabase;
        this.connectionId = str;
        this.rowId = j;
    }
}
