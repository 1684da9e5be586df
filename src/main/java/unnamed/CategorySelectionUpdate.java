package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The database step of SetCategorySelectionAction (the body its message text describes): in one transaction, the
 * product's category is stored as selected or not; when the unselected one was the main category and other categories
 * stay selected, the first of them becomes the main one.
 */
public final class CategorySelectionUpdate implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final long categoryId;
    public final boolean isSelected;

    public CategorySelectionUpdate(AppDatabase database, String connectionId, long shopId, long productId, long categoryId, boolean isSelected) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.categoryId = categoryId;
        this.isSelected = isSelected;
    }

    @Override
    public Object call() {
        database.runInTransaction(() -> {
            ProductCategoryDao dao = database.getProductCategoryDao();
            dao.setSelected(connectionId, shopId, productId, categoryId, isSelected ? 1 : 0);
            if (!isSelected) {
                Long mainCategoryId = dao.getMainCategoryId(connectionId, shopId, productId);
                if (mainCategoryId != null && mainCategoryId == categoryId) {
                    List<DbProductCategory> categories = dao.getSelectedCategories(connectionId, shopId, productId, 1, 0);
                    if (!categories.isEmpty()) {
                        dao.clearMain(connectionId, shopId, productId);
                        dao.setMain(connectionId, shopId, productId, categories.get(0).categoryId);
                    }
                }
            }
        });
        return Unit.INSTANCE;
    }
}
