package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * AssignedCategoriesCount's query: the stored assigned categories of one product in one shop that
 * are still selected (all rows minus the unselected ones).
 */
public final class AssignedCategoriesCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public AssignedCategoriesCountCallable(AppDatabase database, String connectionId, long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Integer call() {
        return database.getAssignedProductCategoryDao().countSelected(connectionId, shopId, productId);
    }
}
