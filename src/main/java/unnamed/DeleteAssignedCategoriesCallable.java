/*
 * On call(), deletes one product's assigned categories in one shop through the DAO, on the calling
 * thread. The three keys are fixed at construction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Removes the stored categories assigned to one product in one shop
 * ("assignedProductCategoryDao().delete(connectionId, shopId, productId)").
 */
public final class DeleteAssignedCategoriesCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public DeleteAssignedCategoriesCallable(AppDatabase database, String connectionId, long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public final Integer call() {
        // The DAO's int is boxed and returned as the callable's result; nothing runs before
        // call().
        return database.getAssignedProductCategoryDao().deleteAssignedCategories(connectionId, shopId, productId);
    }
}
