package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Deletes the stored products of one abandoned cart of a connection (DeleteAbandonedCartFunction:
 * "abandonedCartProductDao().delete(connectionId, cartId)"); 0 when the cart is not stored.
 */
public final class DeleteAbandonedCartCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final long cartId;

    public DeleteAbandonedCartCallable(AppDatabase database, String connectionId, long cartId) {
        this.database = database;
        this.connectionId = connectionId;
        this.cartId = cartId;
    }

    @Override
    public Integer call() {
        Long cartUniqueId = database.getAbandonedCartDao().findCartId(connectionId, cartId);
        return cartUniqueId == null ? 0 : database.getAbandonedCartProductDao().deleteByCart(cartUniqueId);
    }
}
