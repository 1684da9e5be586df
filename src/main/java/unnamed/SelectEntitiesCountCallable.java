/*
 * Deferred read: call() returns what productDataDao().selectByProduct gives for the connection id
 * and product id captured at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectEntitiesCountCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public SelectEntitiesCountCallable(AppDatabase appDatabase, String str, long j) {
        this.database = appDatabase;
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long productId = this.productId;
        // Nulls are checked only when call() runs, not at construction, so a null database or
        // connection id fails on whichever thread calls it.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return database.productDataDao().selectByProduct(connectionId, productId);
    }
}
