/*
 * Runs inside the database transaction that UnselectCategoryCallable opens, so removing the
 * category and promoting another one commit together or not at all.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;

public final class UnselectCategoryTransaction implements Runnable {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final Category category;

    public UnselectCategoryTransaction(AppDatabase appDatabase, String str, long j, long j2, Category category) {
        this.database = appDatabase;
        this.connectionId = str;
        this.shopId = j;
        this.productId = j2;
        this.category = category;
    }

    @Override
    public final void run() {
        AppDatabase this_modify = this.database;
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        Category category = this.category;
        // Clearing comes first, so the query below can no longer return the removed category.
        this_modify.getAssignedProductCategoryDao().clearSelected(connectionId, shopId, productId, category.categoryId);
        // isMain is the value held by the passed Category object, not read again from the
        // database.
        if (category.isMain) {
            // Asks for a page of the remaining selected categories and uses only its first entry.
            List<Category> categories = this_modify.getAssignedProductCategoryDao().getSelectedPage(connectionId, shopId, productId, 1, 0);
            // When no selected category remains, nothing is promoted.
            if (!categories.isEmpty()) {
                this_modify.getAssignedProductCategoryDao().setMain(connectionId, shopId, productId, categories.get(0).categoryId);
            }
        }
    }
}
