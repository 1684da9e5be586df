package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The categories screen's save: in one transaction, the product's assigned categories (the rows the assigned
 * categories screen lists and sends to the shop) become the categories chosen on the categories screen, with the
 * chosen main category; the category that was the shop's main one keeps that mark.
 */
public final class ChosenCategoriesAssignment implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public ChosenCategoriesAssignment(AppDatabase database, String connectionId, long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Object call() {
        database.runInTransaction(() -> {
            AssignedProductCategoryDao assignedDao = database.getAssignedProductCategoryDao();
            Long originalMainId = null;
            for (DbAssignedProductCategory old : assignedDao.getAllPage(connectionId, shopId, productId, Integer.MAX_VALUE, 0)) {
                if (old.isOriginalMain) {
                    originalMainId = old.categoryId;
                }
            }
            List<DbAssignedProductCategory> chosen = new ArrayList<>();
            for (DbProductCategory category : database.getProductCategoryDao().getSelectedCategories(connectionId, shopId, productId, Integer.MAX_VALUE, 0)) {
                boolean isOriginalMain = originalMainId != null && originalMainId == category.categoryId;
                chosen.add(new DbAssignedProductCategory(connectionId, productId, shopId, category.categoryId, category.name,
                        category.path == null ? "" : category.path, category.isMain, isOriginalMain, true, 0));
            }
            assignedDao.deleteAssignedCategories(connectionId, shopId, productId);
            database.getProductEditToShopDao().updateAssignedCategoriesCount(connectionId, shopId, productId, chosen.size());
            assignedDao.insertAll(chosen);
        });
        return Unit.INSTANCE;
    }
}
