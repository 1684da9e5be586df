package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Stores one product loaded for the details screen: the product row, then its language rows,
 * images and shop rows, all in one transaction, so the screen never reads half of it.
 */
public final class ProductWithRelationsTask implements Callable {
    public final AppDatabase database;
    public final DownloadRecord product;

    public ProductWithRelationsTask(AppDatabase database, DownloadRecord product) {
        this.database = database;
        this.product = product;
    }

    @Override
    public final Object call() {
        final AppDatabase database = this.database;
        final DownloadRecord record = this.product;
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                database.productDao().insert((DbProduct) record.first);
                database.productLanguageDao().insertAll((List<DbProductLanguage>) record.second);
                database.productImageDao().insertAll((List<DbProductImage>) record.third);
                database.productToShopDao().insertProducts((List<DbProductToShop>) record.fourth);
            }
        });
        return Unit.INSTANCE;
    }
}
