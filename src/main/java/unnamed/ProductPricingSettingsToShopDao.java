/*
 * Abstract data-access contract for per-shop pricing settings rows, looked up by connection id,
 * product id and shop id. It adds counting, single and all-shop reads, a summary, a status update
 * and a single-row update to the entity DAO base, leaving every body to a subclass.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductPricingSettingsToShopDao extends EntityDao2<DbProductPricingSettingsToShop> {
    public ProductPricingSettingsToShopDao(AppDatabase appDatabase) {
        super(appDatabase);
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    public abstract int countSettings(String connectionId, long productId, long shopId);

    public abstract List<DbProductPricingSettingsToShop> getAllSettings(String connectionId, long productId);

    public abstract DbProductPricingSettingsToShop getSettings(String connectionId, long productId, long shopId);

    public abstract ProductPricingSettings2 getSettingsSummary(String connectionId, long productId, long shopId, long entityId);

    public abstract int updateSettingsStatus(String connectionId, long productId, long shopId, int status);

    public abstract int updateOne(DbProductPricingSettingsToShop settings);
}
