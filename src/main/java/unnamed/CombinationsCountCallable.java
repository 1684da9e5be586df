package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * The count of the product's combinations stored in the database: all of them when shopId is null,
 * else those linked to that shop.
 */
public final class CombinationsCountCallable implements Callable<Integer> {
    public final Long shopId;
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;

    public CombinationsCountCallable(Long shopId, AppDatabase database, String connectionId, long productId) {
        this.shopId = shopId;
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Integer call() {
        if (shopId == null) {
            return database.getProductCombinationDao().getCombinationCount(connectionId, productId);
        }
        return database.getProductCombinationDao().getDefaultCombinationCount(connectionId, shopId, productId);
    }
}
