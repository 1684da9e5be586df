/*
 * Defers a product-edit lookup. When called, it asks the database's productEditDao for the entry
 * matching the captured connection id and shop group id, and returns that result. As a Callable,
 * the query runs on whichever thread invokes call().
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionQueryCallable11 implements Callable {
    public final String $connectionId;
    public final AppDatabase $this_select;
    public final long $shopGroupId;

    public ConnectionQueryCallable11(AppDatabase appDatabase, String connectionId, long shopGroupId) {
        this.$this_select = appDatabase;
        this.$connectionId = connectionId;
        this.$shopGroupId = shopGroupId;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.$this_select;
        String connectionId = this.$connectionId;
        long shopGroupId = this.$shopGroupId;
        // The captures are null-checked when call() runs, not at construction.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return appDatabase.productEditDao().findByConnection(connectionId, shopGroupId);
    }
}
