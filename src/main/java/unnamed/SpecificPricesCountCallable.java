package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;

import java.util.concurrent.Callable;

/**
 * ProductSpecificPricesCountSelector's read: the specific prices count the shop gave with the product's pricing
 * settings in the shop (no shop: shop 0), or, while no pricing settings are stored, the count of the stored specific
 * prices.
 */
public final class SpecificPricesCountCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;
    public final Long shopId;
    public final long productId;

    public SpecificPricesCountCallable(AppDatabase database, String connectionId, Long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public final Integer call() {
        long shop = shopId == null ? 0L : shopId;
        DbProductPricingSettingsToShop settings = database.productPricingSettingsToShopDao().getSettings(connectionId, shop, productId);
        return settings != null ? settings.specificPricesCount
                : database.getProductSpecificPriceDao().countByConnectionShopAndProduct(connectionId, shop, productId);
    }
}
