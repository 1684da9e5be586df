package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * The product's combinations count as the shop gave it (stored with the product): over all shops
 * when shopId is null, else in that shop. No stored count gives 0.
 */
public final class CombinationsExpectedCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final Long shopId;
    public final long productId;

    public CombinationsExpectedCountCallable(AppDatabase database, String connectionId, Long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Integer call() {
        Integer count = shopId == null
                ? database.getProductEditDao().getAllShopsCombinationsCount(connectionId, productId)
                : database.getProductEditDao().getCombinationsCount(connectionId, shopId, productId);
        return count != null ? count : 0;
    }
}
