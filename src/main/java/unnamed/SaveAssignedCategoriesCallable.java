package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores a loaded page of the categories assigned to one product in one shop with their count
 * ("aggregators.assignedProductCategoriesWithCountAggregator.insert(connectionId, shopId, productId,
 * data)"), in one transaction: the count, when the store sent one, goes to the product's shop row.
 */
public final class SaveAssignedCategoriesCallable implements Callable<Object> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final ComponentResult<Integer, List<DbAssignedProductCategory>> data;

    public SaveAssignedCategoriesCallable(AppDatabase database, String connectionId, long shopId, long productId,
                                          ComponentResult<Integer, List<DbAssignedProductCategory>> data) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.data = data;
    }

    @Override
    public final Object call() {
        database.runInTransaction(() -> {
            Integer count = data.first;
            if (count != null) {
                database.getProductEditToShopDao().updateAssignedCategoriesCount(connectionId, shopId, productId, count);
            }
            database.getAssignedProductCategoryDao().insertAll(data.second);
        });
        return null;
    }
}
