/*
 * Writes a product's quantity settings from a ProductQuantitySettingsDto into the AppDatabase in
 * order: the base row, then the per-shop rows, then the per-language rows, and finally, unless
 * keepOthers is set, a product state update. The base row is touched only when productId is
 * non-null: it is inserted when no row exists, and otherwise updated with the DTO's non-null
 * values. A shop or language entry with shop id -1 updates every matching row. Any other entry
 * updates at most one existing row and never inserts one.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettings;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToLanguage;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantitySettingsUpdater implements Runnable {
    public final Long productId;
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final String name;
    public final ProductQuantitySettingsDto settingsDto;
    public final Long languageId;
    public final String extra;
    public final boolean keepOthers;

    public ProductQuantitySettingsUpdater(Long productId, AppDatabase database, String connectionId, long shopId, String name, ProductQuantitySettingsDto settingsDto, Long languageId, String extra, boolean keepOthers) {
        this.productId = productId;
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.name = name;
        this.settingsDto = settingsDto;
        this.languageId = languageId;
        this.extra = extra;
        this.keepOthers = keepOthers;
    }

    @Override
    public final void run() {
        Long productId = this.productId;
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        String name = this.name;
        ProductQuantitySettingsDto settingsDto = this.settingsDto;
        Long languageId = this.languageId;
        String extra = this.extra;
        boolean keepOthers = this.keepOthers;

        // Throws before any write if database, connectionId or settingsDto is null. A null
        // productId only skips the base row.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(settingsDto, "$dto");

        if (productId != null) {
            DbProductQuantitySettings settings = database.productQuantitySettingsBase().getSettings(connectionId, shopId, productId.longValue());
            if (settings == null) {
                // The new row takes the DTO values as they are, nulls included, unlike the update
                // branch, which copies only non-null values.
                DbProductQuantitySettings newSettings = new DbProductQuantitySettings(connectionId, shopId, productId.longValue(), name, settingsDto.getDisplayFilename(), languageId, extra, settingsDto.getExpirationDate(), settingsDto.getDownloadsNumber(), settingsDto.getDaysNumber(), 0L, 1024);
                database.productQuantitySettingsBase().insert(newSettings);
            } else {
                ProductQuantitySettingsBase dao = database.productQuantitySettingsBase();
                String displayFilename = settingsDto.getDisplayFilename();
                // Each DTO value overwrites the stored one only when it is non-null, so a DTO
                // carrying only downloadsNumber 5 changes only downloadsNumber.
                if (displayFilename != null) {
                    settings.displayFilename = displayFilename;
                }
                Number downloadsNumber = settingsDto.getDownloadsNumber();
                if (downloadsNumber != null) {
                    settings.downloadsNumber = downloadsNumber.intValue();
                }
                Number daysNumber = settingsDto.getDaysNumber();
                if (daysNumber != null) {
                    settings.daysNumber = daysNumber.intValue();
                }
                Number expirationDate = settingsDto.getExpirationDate();
                if (expirationDate != null) {
                    settings.expirationDate = expirationDate.longValue();
                }
                // Unlike the DTO fields above, these two are assigned even when null.
                settings.fileSize = languageId;
                settings.mime = extra;
                dao.update(settings);
            }
        }

        // Entries are applied in list order, each with its own fetch and update, so a later entry
        // for the same shop overwrites fields an earlier one set.
        Iterable shops = settingsDto.getShops();
        if (shops != null) {
            for (QuantityItem item : (Iterable<QuantityItem>) shops) {
                // -1 applies the values to every shop
                if (item.getShopId() == -1L) {
                    // Rows are selected by connectionId and this updater's shopId, not the entry's
                    // shop id, and each one returned gets the entry's values.
                    List<DbProductQuantitySettingsToShop> all = database.productQuantitySettingsToShopDao().getSettingsList(connectionId, shopId);
                    for (DbProductQuantitySettingsToShop existing : all) {
                        EntityDao2 dao = database.productQuantitySettingsToShopDao();
                        ProductQuantitySettingsMapper.applyShopSettings(existing, item);
                        dao.update(existing);
                    }
                } else {
                    // Matches the entry's shop id together with this updater's shopId. If no row
                    // exists, the entry is skipped.
                    DbProductQuantitySettingsToShop existing = database.productQuantitySettingsToShopDao().getSettings(connectionId, item.getShopId(), shopId);
                    if (existing != null) {
                        EntityDao2 dao = database.productQuantitySettingsToShopDao();
                        ProductQuantitySettingsMapper.applyShopSettings(existing, item);
                        dao.update(existing);
                    }
                }
            }
        }

        Iterable languages = settingsDto.getLanguages();
        if (languages != null) {
            for (ProductQuantitySettingsLanguageValuesDto values : (Iterable<ProductQuantitySettingsLanguageValuesDto>) languages) {
                long valShopId = values.getShopId();
                ProductQuantitySettingsToLanguageDao accessor = database.productQuantitySettingsToLanguageDao();
                // Same -1 rule as for shops, except that rows are also narrowed to the entry's
                // language id.
                if (valShopId == -1L) {
                    List<DbProductQuantitySettingsToLanguage> allSettings = accessor.findAllSettings(connectionId, values.getLanguageId(), shopId);
                    for (DbProductQuantitySettingsToLanguage existing : allSettings) {
                        EntityDao2 dao = database.productQuantitySettingsToLanguageDao();
                        ProductQuantitySettingsMapper.applyLanguageSettings(existing, values);
                        dao.update(existing);
                    }
                } else {
                    // A missing row is skipped here too; no language row is created.
                    DbProductQuantitySettingsToLanguage settingsEntry = accessor.findSettings(connectionId, values.getShopId(), values.getLanguageId(), shopId);
                    if (settingsEntry != null) {
                        EntityDao2 dao = database.productQuantitySettingsToLanguageDao();
                        ProductQuantitySettingsMapper.applyLanguageSettings(settingsEntry, values);
                        dao.update(settingsEntry);
                    }
                }
            }
        }

        // Runs only after all settings writes and only when keepOthers is false.
        if (!keepOthers) {
            database.productDao().updateProductState(connectionId, shopId);
        }
    }
}
