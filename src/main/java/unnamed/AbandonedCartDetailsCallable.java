package unnamed;

import com.melvirix.database.AppDatabase;
import java.util.concurrent.Callable;

/** The stored details of one abandoned cart, as an optional value (empty while it is not stored). */
public final class AbandonedCartDetailsCallable implements Callable<BundleWrapper<AbandonedCartDetails>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long cartId;

    public AbandonedCartDetailsCallable(AppDatabase database, String connectionId, long cartId) {
        this.database = database;
        this.connectionId = connectionId;
        this.cartId = cartId;
    }

    @Override
    public BundleWrapper<AbandonedCartDetails> call() {
        return new BundleWrapper<>(database.getAbandonedCartDao().findCart(connectionId, cartId));
    }
}
