package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Runs the cart DAO's update with the connection and cart ids and returns its result.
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
        return this.database.cartDao().update(this.connectionId, this.cartId);
    }
}
