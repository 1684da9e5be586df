package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;

import java.util.List;

/**
 * The writer of one product loaded for the details screen (the database factory's productDao, ProductWriteTask): the
 * product row, then its language rows, images and shop rows, all in one transaction, so the screen never reads half
 * of it.
 */
public final class ProductRelationsDao {
    public final AppDatabase database;

    public ProductRelationsDao(AppDatabase database) {
        this.database = database;
    }

    @SuppressWarnings("unchecked")
    public final void save(DownloadRecord record) {
        database.runInTransaction(() -> {
            database.productDao().insert((DbProduct) record.first);
            database.productLanguageDao().insertAll((List<DbProductLanguage>) record.second);
            database.productImageDao().insertAll((List<DbProductImage>) record.third);
            database.productToShopDao().insertProducts((List<DbProductToShop>) record.fourth);
        });
    }
}
