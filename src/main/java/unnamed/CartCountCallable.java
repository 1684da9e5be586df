/*
 * Wraps a count of order products for one connection and cart id in a Callable, so the DAO query
 * runs on whichever thread invokes call(); the constructor only stores the keys.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class CartCountCallable
implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long cartId;

    @Override
    public final Object call() {
        return this.database.getOrderProductDao().countOrderProducts(this.connectionId, this.cartId);
    }

    public CartCountCallable(AppDatabase appDatabase, String string, long l) {
        this.database = appDatabase;
        this.connectionId = string;
        this.cartId = l;
    }
}
