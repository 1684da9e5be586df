package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * The writer of a product's quantity settings with their shop and language rows (the database factory's
 * productSettingsLiveData; ProductSettingsUpdater runs UpdateQuantitySettingsTask in its database's transaction).
 */
public final class ProductSettingsState {
    public final AppDatabase database;

    public ProductSettingsState(AppDatabase database) {
        this.database = database;
    }
}
