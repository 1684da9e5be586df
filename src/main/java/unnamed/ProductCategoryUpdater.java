/*
 * A Runnable that stores a product's new category, shop and assigned count for one connection when
 * it runs. Two DAO updates are made in order: the product-category link is updated first and the
 * product's assigned count second. Nothing here joins them in one transaction, so a failure in the
 * second leaves the first applied.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoryUpdater implements Runnable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final long categoryId, shopId;
    public final int assignedCount;

    public ProductCategoryUpdater(AppDatabase database, String connectionId, long productId, long categoryId, long shopId, int assignedCount) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.categoryId = categoryId;
        this.shopId = shopId;
        this.assignedCount = assignedCount;
    }

    @Override
    public final void run() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long productId = this.productId;
        long categoryId = this.categoryId, shopId = this.shopId;
        int assignedCount = this.assignedCount;

        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        // Updates the link identified by connectionId and productId to the given category and
        // shop.
        database.productCategoryDao().update(connectionId, productId, categoryId, shopId);
        database.productDao().updateAssignedCount(connectionId, productId, assignedCount);
    }
}
