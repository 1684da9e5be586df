/*
 * Callable that looks up one product through the database's productDao by the stored connection
 * id, shop id, product id and last-update value, and returns the DAO result wrapped in a
 * BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionChangesCallable4 implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final long lastUpdate;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        long lastUpdate = this.lastUpdate;
        // A null database or connection id fails here, before the DAO is reached.
        Intrinsics.checkNotNullParameter(database, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // A new wrapper is returned on every call, so the caller gets a non-null value even when
        // find returns null.
        return new BundleWrapper<>(database.productDao().find(connectionId, shopId, productId, lastUpdate));
    }
    
    public ConnectionChangesCallable4(AppDatabase database, String connectionId, long shopId, long productId, long lastUpdate) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.lastUpdate = lastUpdate;
    }
}
