package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeature;
import com.melvirix.databaseSchema.entities.DbFeatureToLanguage;
import com.melvirix.databaseSchema.entities.DbFeatureToShop;
import com.melvirix.databaseSchema.entities.DbFeatureValue;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Stores one loaded page of a product's features in one transaction: every feature with its
 * language rows, shop rows and values (each value with its language rows), then the product's
 * feature assignments. With clearExistingData (the first page) the product's stored assignments
 * are deleted first.
 */
public final class ProductFeatureInsertCallable implements Callable<Object> {
    /** The Room form of the insert for a feature's shop row (no DAO holds this table). */
    public static final String INSERT_FEATURE_TO_SHOP = "INSERT OR REPLACE INTO `DbFeatureToShop` (`id`,`connectionId`,`featureId`,`shopId`) VALUES (nullif(?, 0),?,?,?)";

    public final AppDatabase database;
    public final boolean clearExistingData;
    public final String connectionId;
    public final long productId;
    public final ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer> data;

    public ProductFeatureInsertCallable(AppDatabase database, boolean clearExistingData, String connectionId, long productId,
            ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer> data) {
        this.database = database;
        this.clearExistingData = clearExistingData;
        this.connectionId = connectionId;
        this.productId = productId;
        this.data = data;
    }

    @Override
    public Object call() {
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                if (clearExistingData) {
                    database.getProductFeatureDao().deleteByProduct(connectionId, productId);
                }
                new DatabaseFeatureWriter(database, data.first, data.second, connectionId, productId,
                        data.third == null ? 0 : data.third).run();
            }
        });
        return Unit.INSTANCE;
    }
}
