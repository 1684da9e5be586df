package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred delete: the cart id (timestamp) is fixed at construction, and the cart's stored products
 * are deleted only when call() runs.
 */
public final class AbandonedCartProductsDeleteCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long timestamp;

    @Override
    public final Object call() {
        AppDatabase this_modify = this.database;
        String connectionId = this.connectionId;
        long timestamp = this.timestamp;
        Intrinsics.checkNotNullParameter(this_modify, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // The callable's value is whatever the DAO update returns.
        return this_modify.getAbandonedCartProductDao().delete(connectionId, timestamp);
    }

    public AbandonedCartProductsDeleteCallable(AppDatabase this_modify, String connectionId, long timestamp) {
        this.database = this_modify;
        this.connectionId = connectionId;
        this.timestamp = timestamp;
    }
}
