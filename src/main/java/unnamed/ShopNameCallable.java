/*
 * When called, reads a stored shop name for the held connection and id through the shop DAO, on
 * the calling thread, and returns it in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class ShopNameCallable implements Callable {
    public final String connectionId;
    public final long productId;
    public final AppDatabase database;

    @Override
    public final Object call() {
        // wraps the possibly-null result
        return new BundleWrapper<>(this.database.getShopDao().getShopName(this.connectionId, this.productId));
    }

    public ShopNameCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }
}
