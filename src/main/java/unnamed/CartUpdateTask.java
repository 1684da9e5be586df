/*
 * Callable that runs InsertCartsCallable for the given database and cart on the calling thread,
 * discards its result and returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class CartUpdateTask implements Callable {
    public final AppDatabase database;
    public final ComponentResult cart;

    @Override
    public final Object call() {
        new InsertCartsCallable(database, cart).call();
        return Unit.INSTANCE;
    }

    public CartUpdateTask(AppDatabase database, ComponentResult cart) {
        this.database = database;
        this.cart = cart;
    }
}
