/*
 * Walks the dto's shop settings in list order and writes each one onto stored per-shop pricing
 * rows for one connection and version. Each entry is matched either to all stored rows or to the
 * single row for its shop id. PricingSettingsApplier changes the matched rows in place, and update
 * writes them back. Only update is called, so shops without a stored row get nothing. When two
 * entries hit the same row, the later entry's values are applied last.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the dto's per-shop pricing settings to the stored rows for one connection and version.
 * (skipCleanup has no effect: the database has no pricing content-info table to clear.)
 */
public final class ShopPricingUpdateTask implements Callable {
    public final ProductPricingSettingsDto dto;
    public final boolean skipCleanup;
    public final AppDatabase database;
    public final String connectionId;
    public final long version;

    @Override
    public final Object call() {
        ProductPricingSettingsDto dto = this.dto;
        boolean skipCleanup = this.skipCleanup;
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long version = this.version;
        Intrinsics.checkNotNullParameter(dto, "$dto");
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Iterable shops = dto.getShops();
        // A null shop list skips every update.
        if (shops != null) {
            Iterator iterator = shops.iterator();
            while (iterator.hasNext()) {
                ProductPricingSettings settings = (ProductPricingSettings) iterator.next();
                long shopId = settings.getShopId();
                // The DAO is fetched from the database once per settings entry and again before
                // each update.
                ProductPricingSettingsToShopDao dao = database.productPricingSettingsToShopDao();
                // A shop id of -1 applies the settings to every stored shop entry
                if (shopId == -1) {
                    // A single wildcard entry can touch many rows. For example, three stored shops
                    // mean three applySettings calls and three update calls.
                    List allSettings = dao.getAllSettings(connectionId, version);
                    Iterator entityIterator = allSettings.iterator();
                    while (entityIterator.hasNext()) {
                        DbProductPricingSettingsToShop entity = (DbProductPricingSettingsToShop) entityIterator.next();
                        ProductPricingSettingsToShopDao baseRepository = database.productPricingSettingsToShopDao();
                        // The settings go onto the entity before update writes it, so the stored
                        // row receives the new values.
                        PricingSettingsApplier.applySettings(entity, settings);
                        baseRepository.update(entity);
                    }
                } else {
                    DbProductPricingSettingsToShop shopSettings = dao.getSettings(connectionId, settings.getShopId(), version);
                    // A shop id with no stored row for this connection and version is passed over
                    // silently.
                    if (shopSettings != null) {
                        ProductPricingSettingsToShopDao baseRepository = database.productPricingSettingsToShopDao();
                        PricingSettingsApplier.applySettings(shopSettings, settings);
                        baseRepository.update(shopSettings);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ShopPricingUpdateTask(ProductPricingSettingsDto dto, boolean skipCleanup, AppDatabase database, String connectionId, long version) {
        this.dto = dto;
        this.skipCleanup = skipCleanup;
        this.database = database;
        this.connectionId = connectionId;
        this.version = version;
    }
}
