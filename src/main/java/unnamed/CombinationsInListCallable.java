/*
 * Chooses between two DAO page queries by whether a shop id is set and returns the rows that query
 * yields. The paging window goes through unchanged, so the caller must work out limit and offset
 * beforehand.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One page of the product's combinations as list rows: over the default shop when shopId is null,
 * else in that shop.
 */
public final class CombinationsInListCallable implements Callable<List<ProductCombinationInList>> {
    public final Long shopId;
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    /**
     * limit and offset reach the DAO exactly as given, and nothing here checks that they are
     * positive.
     */
    public final int limit;
    public final int offset;

    public CombinationsInListCallable(Long shopId, AppDatabase database, String connectionId, long productId, int limit, int offset) {
        this.shopId = shopId;
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public List<ProductCombinationInList> call() {
        // A null shopId selects the default-shop query, the only one of the two that takes no shop
        // id.
        if (shopId == null) {
            return database.getProductCombinationDao().getCombinationsForDefaultShop(connectionId, productId, limit, offset);
        }
        return database.getProductCombinationDao().getCombinationsForShop(connectionId, shopId, productId, limit, offset);
    }
}
