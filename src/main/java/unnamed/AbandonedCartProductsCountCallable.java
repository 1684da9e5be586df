/*
 * Counts the abandoned-cart products stored for one connection id and timestamp. The query runs
 * only when call() is invoked, so a caller can defer it or run it on another thread. The captured
 * fields go straight to the abandoned-cart DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartProductsCountCallable implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    public final long timestamp;

    public AbandonedCartProductsCountCallable(AppDatabase database, String connectionId, long timestamp) {
        this.database = database;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        // A null database or connection id throws here, before any query runs; the timestamp is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");

        return database.getAbandonedCartDao().selectCartProductsCount(connectionId, timestamp);
    }
}
