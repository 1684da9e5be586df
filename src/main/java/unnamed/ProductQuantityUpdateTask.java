/*
 * Runnable that rewrites the stored quantity for one product variant under a connection. When run,
 * it removes the cart-location entry for the connection, product and attribute ids, then inserts
 * one with the captured quantity.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantityUpdateTask implements Runnable {
    public final String $connectionId;
    public final long $productAttributeId;
    public final long $productId;
    public final long $quantity;
    public final AppDatabase $this_modify;

    public ProductQuantityUpdateTask(AppDatabase appDatabase, String str, long j, long j2, long j3) {
        this.$this_modify = appDatabase;
        this.$connectionId = str;
        this.$productId = j;
        this.$productAttributeId = j2;
        this.$quantity = j3;
    }

    @Override
    public final void run() {
        AppDatabase appDatabase = this.$this_modify;
        String connectionId = this.$connectionId;
        // The null checks happen at run time, not at construction, so a null database or
        // connection id fails only when the task executes.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // Replaces the stored entry: the old one is removed before the new quantity is written.
        CartLocationsDao dao = appDatabase.cartLocationsDao();
        dao.delete(connectionId, this.$productId, this.$productAttributeId);
        dao.insert(connectionId, this.$productId, this.$productAttributeId, this.$quantity);
    }
}
