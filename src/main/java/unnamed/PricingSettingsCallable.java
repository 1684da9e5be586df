package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * PricingSettingsQuery's read ("Optional(productPricingSettingsToShopDao().selectPricingSettings(connectionId,
 * shopId, defaultShopId, productId))"): the stored pricing settings of the product in the shop, with the symbol
 * of the default shop's currency; an empty wrapper while none are stored.
 */
public final class PricingSettingsCallable implements Callable<BundleWrapper<ProductPricingSettings2>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long defaultShopId;
    public final long productId;

    public PricingSettingsCallable(AppDatabase database, String connectionId, long shopId, long defaultShopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.defaultShopId = defaultShopId;
        this.productId = productId;
    }

    @Override
    public final BundleWrapper<ProductPricingSettings2> call() {
        return new BundleWrapper<>(database.productPricingSettingsToShopDao()
                .getSettingsSummary(connectionId, shopId, defaultShopId, productId));
    }
}
