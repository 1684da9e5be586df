package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Holds the database, connection id and cart id until call() counts the cart's stored products
 * ("abandonedCartProductDao().selectCartProductsCount(connectionId, cartId)").
 */
public final class CartProductsCountCallable implements Callable<Integer> {

    public final AppDatabase database;
    public final String connectionId;
    public final long cartId;

    public CartProductsCountCallable(AppDatabase database, String connectionId, long cartId) {
        this.database = database;
        this.connectionId = connectionId;
        this.cartId = cartId;
    }

    @Override
    public final Integer call() {
        return database.getAbandonedCartProductDao().selectCartProductsCount(connectionId, cartId);
    }
}
