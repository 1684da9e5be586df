/*
 * Callable that reads one product, keyed by connection id and product id, through the database's
 * product DAO and returns getProduct's result unchanged. The fields are fixed at construction, so
 * every call repeats the same lookup.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectTask implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long productId = this.productId;
        // Only the database and the connection id get null checks; the product id is a primitive
        // long and cannot be null.
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return database.productDao().getProduct(connectionId, productId);
    }

    public ProductSelectTask(AppDatabase database, String connectionId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }
}
