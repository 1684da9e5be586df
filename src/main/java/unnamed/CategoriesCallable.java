package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The check of CategoryChangeSingle (the body its message text describes): whether the categories chosen on the
 * categories screen differ from the product's assigned categories. They differ when the chosen main category is not
 * the assigned one that was the shop's main (original main), when the counts differ, or when a chosen category is not
 * among the assigned ones.
 */
public final class CategoriesCallable implements Callable<Boolean> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public CategoriesCallable(AppDatabase database, String connectionId, long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Boolean call() {
        List<DbAssignedProductCategory> assignedCategories = database.getAssignedProductCategoryDao()
                .getAllPage(connectionId, shopId, productId, Integer.MAX_VALUE, 0);
        Long originalMainCategoryId = null;
        for (DbAssignedProductCategory assigned : assignedCategories) {
            if (assigned.isOriginalMain) {
                originalMainCategoryId = assigned.categoryId;
            }
        }
        List<DbProductCategory> categories = database.getProductCategoryDao()
                .getSelectedCategories(connectionId, shopId, productId, Integer.MAX_VALUE, 0);
        Long mainCategoryId = null;
        for (DbProductCategory category : categories) {
            if (category.isMain) {
                mainCategoryId = category.categoryId;
                break;
            }
        }
        if (originalMainCategoryId == null ? mainCategoryId != null : !originalMainCategoryId.equals(mainCategoryId)) {
            return true;
        }
        if (categories.size() != assignedCategories.size()) {
            return true;
        }
        for (DbProductCategory category : categories) {
            boolean found = false;
            for (DbAssignedProductCategory assigned : assignedCategories) {
                if (assigned.categoryId == category.categoryId) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return true;
            }
        }
        return false;
    }
}
