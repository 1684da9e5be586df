/*
 * Callable that returns a cart's product count minus its pending change count, both read for one
 * connection and cart. It is meant to run as a deferred query against the database it captured.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CartProductCountDifference implements Callable<Integer> {
    public final AppDatabase $this_select;
    public final String $connectionId;
    public final long $cartId;

    public CartProductCountDifference(AppDatabase appDatabase, String connectionId, long cartId) {
        this.$this_select = appDatabase;
        this.$connectionId = connectionId;
        this.$cartId = cartId;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        AppDatabase select = this.$this_select;
        String connectionId = this.$connectionId;
        long cartId = this.$cartId;
        Intrinsics.checkNotNullParameter(select, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Integer count = select.cartProductDao().selectProductsCount(connectionId, cartId);
        // A null product count counts as 0. For example, 5 products with 2 recorded changes gives
        // 3, while a null count with 2 changes gives -2.
        return (count == null ? 0 : count.intValue()) - select.cartProductChangeDao().countChanges(connectionId, cartId);
    }
}
