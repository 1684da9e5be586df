package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

/**
 * After a combination was deleted on the store: stores the product's new combinations count and
 * removes the combination. Without a shop (all shops) the count of every shop is set and the whole
 * combination goes; with a shop only that shop's count and that shop's row of the combination.
 */
public final class ConnectionUpdateTransaction implements Runnable {
    public final Long shopId;
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final int count;
    public final long combinationId;

    public ConnectionUpdateTransaction(Long shopId, AppDatabase database, String connectionId, long productId, int count,
            long combinationId) {
        this.shopId = shopId;
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.count = count;
        this.combinationId = combinationId;
    }

    @Override
    public void run() {
        if (shopId == null) {
            database.getProductEditDao().updateAllShopsCombinationsCount(connectionId, productId, count);
            database.getProductCombinationDao().deleteByCombination(connectionId, combinationId);
        } else {
            database.getProductEditToShopDao().updateCombinationsCount(connectionId, shopId, productId, count);
            DbProductCombinationToShop row = database.getProductCombinationToShopDao().findCombination(connectionId, shopId, combinationId);
            if (row != null) {
                database.getProductCombinationToShopDao().delete(row);
            }
        }
    }
}
