/*
 * Declares lookups of per-shop quantity settings for a product, on top of the generic entity
 * operations inherited from `EntityDao2`.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductQuantitySettingsToShopDao extends EntityDao2<DbProductQuantitySettingsToShop> {
    public ProductQuantitySettingsToShopDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Looks up the settings for one product in one shop.
     */
    public abstract DbProductQuantitySettingsToShop getSettings(String connectionId, long productId, long shopId);

    /**
     * Returns the settings rows for a product across shops.
     */
    public abstract List<DbProductQuantitySettingsToShop> getSettingsList(String connectionId, long productId);
}
