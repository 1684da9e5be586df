package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads a combination's stored details in a shop, with the product's images marked selected when the combination
 * shows them. Without a shop (null or -1: all shops) the combination's first stored shop is read. Wrapped, so a
 * combination that is not stored gives a wrapper of null.
 */
public final class CombinationDetailsQuery implements Callable<BundleWrapper<CombinationDetails>> {
    public final AppDatabase database;
    public final String connectionId;
    public final Long shopId;
    public final long combinationId;

    public CombinationDetailsQuery(AppDatabase database, String connectionId, Long shopId, long combinationId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.combinationId = combinationId;
    }

    @Override
    public BundleWrapper<CombinationDetails> call() {
        long shop = shopId == null ? -1L : shopId.longValue();
        if (shop == -1L) {
            List<DbProductCombinationToShop> shops = database.getProductCombinationToShopDao().findCombinationsByShop(connectionId, combinationId);
            if (!shops.isEmpty()) {
                shop = shops.get(0).shopId;
            }
        }
        CombinationDetails details = database.getProductCombinationDao().getCombinationDetails(connectionId, shop, combinationId);
        if (details != null) {
            details.images = database.getCombinationImageDao().findImagesWithSelection(connectionId, combinationId);
        }
        return new BundleWrapper<>(details);
    }
}
