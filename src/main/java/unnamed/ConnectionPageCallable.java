package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The count query runs only when call() runs, on whichever thread calls it.
 */
public final class ConnectionPageCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final Long fromId;
    public final long limit;

    public ConnectionPageCallable(AppDatabase database, String connectionId, Long fromId, long limit) {
        this.database = database;
        this.connectionId = connectionId;
        this.fromId = fromId;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        Long fromId = this.fromId;
        long limit = this.limit;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // The product's (limit) specific prices stored for the shop (fromId); a null shop counts
        // the rows stored without one (shop 0).
        return database.getProductSpecificPriceDao().countByConnectionShopAndProduct(connectionId, fromId == null ? 0L : fromId.longValue(), limit);
    }
}
