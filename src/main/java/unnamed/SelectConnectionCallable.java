/*
 * Defers a getShopIds lookup on the abandoned-cart shop DAO, for a fixed connection id and product
 * id, until call() runs, and returns whatever that DAO method returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class SelectConnectionCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long productId = this.productId;
        // The DAO is fetched from the database on each call rather than held, and the captured
        // fields are final and never change after construction.
        return database.getAbandonedCartShopDao().getShopIds(connectionId, productId);
    }

    public SelectConnectionCallable(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }
}
