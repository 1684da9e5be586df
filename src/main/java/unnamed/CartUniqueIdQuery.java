package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Looks up the stored cart's row id by the connection and cart ids (null when the cart is not stored).
 */
public final class CartUniqueIdQuery implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long cartId;

    public CartUniqueIdQuery(AppDatabase appDatabase, String str, long j) {
        this.database = appDatabase;
        this.connectionId = str;
        this.cartId = j;
    }

    @Override
    public final Object call() {
        return this.database.getAbandonedCartDao().findCartId(this.connectionId, this.cartId);
    }
}
