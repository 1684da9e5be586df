/*
 * Callable that applies a related-product change, with a product id and a quantity, inside one
 * database transaction and returns Kotlin Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUpdateTask implements Callable {
    public final AppDatabase database;

    public final DbRelatedProduct product;
    public final long productId;
    public final int quantity;

    public ProductUpdateTask(AppDatabase appDatabase, DbRelatedProduct dbRelatedProduct, long productId, int quantity) {
        this.database = appDatabase;
        this.product = dbRelatedProduct;
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        DbRelatedProduct dbRelatedProduct = this.product;
        long productId = this.productId;
        int quantity = this.quantity;
        // The database and the product are null-checked when the task runs, not when it is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(dbRelatedProduct, "$product");
        // runInTransaction commits if RelatedProductUpdate finishes, and rolls back and rethrows
        // if it throws. The quantity is passed through without any check.
        appDatabase.runInTransaction(new RelatedProductUpdate(appDatabase, dbRelatedProduct, productId, quantity));
        return Unit.INSTANCE;
    }
}
