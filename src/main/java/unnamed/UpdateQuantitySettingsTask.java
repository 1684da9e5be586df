package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettings;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToLanguage;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;

import java.util.List;

/**
 * ProductSettingsUpdater's transaction: the product's quantity settings loaded from the shop replace the stored ones,
 * its shop rows replace the product's stored shop rows, its language rows are stored by their keys.
 */
public final class UpdateQuantitySettingsTask implements Runnable {
    public final AppDatabase database;
    public final DbProductQuantitySettings settings;
    public final List<DbProductQuantitySettingsToShop> shops;
    public final List<DbProductQuantitySettingsToLanguage> languages;

    public UpdateQuantitySettingsTask(AppDatabase database, DbProductQuantitySettings settings,
                                      List<DbProductQuantitySettingsToShop> shops, List<DbProductQuantitySettingsToLanguage> languages) {
        this.database = database;
        this.settings = settings;
        this.shops = shops;
        this.languages = languages;
    }

    @Override
    public final void run() {
        database.productQuantitySettingsBase().insert(settings);
        ProductQuantitySettingsToShopDao shopDao = database.productQuantitySettingsToShopDao();
        shopDao.deleteAll(shopDao.getSettingsList(settings.connectionId, settings.productId));
        shopDao.insertAll(shops);
        database.productQuantitySettingsToLanguageDao().insertAll(languages);
    }
}
