package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureToShop;

import java.util.List;

/**
 * A feature's shop rows (FeatureWithValuesSaveTask): no DAO holds DbFeatureToShop, so the rows are written with the statement
 * Room would use.
 */
public final class FeatureShopRows {
    private FeatureShopRows() {
    }

    public static void insertAll(AppDatabase database, List<DbFeatureToShop> shops) {
        for (DbFeatureToShop shop : shops) {
            database.getOpenHelper().getWritableDatabase().execSQL(ProductFeatureInsertCallable.INSERT_FEATURE_TO_SHOP,
                    new Object[]{shop.rowId, shop.connectionId, shop.featureId, shop.shopId});
        }
    }
}
