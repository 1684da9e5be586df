/*
 * Walks the page's records in order, writing each product row and then its language, image and
 * shop rows through their own DAOs, and writes the list's totals row last; the object holds the
 * data and the database until run is called.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.List;

/**
 * Stores one loaded page of products (each product row with its language, image and shop rows) and
 * the totals row of the list it belongs to; run inside a transaction.
 */
public final class ProductsWithTotalsSaveRunnable implements Runnable {
    public final ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>>>, DbProductsTotals> productsWithTotals;
    public final AppDatabase database;

    public ProductsWithTotalsSaveRunnable(
            ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>>>, DbProductsTotals> productsWithTotals,
            AppDatabase database) {
        this.productsWithTotals = productsWithTotals;
        this.database = database;
    }

    @Override
    public void run() {
        // An empty page still reaches the totals insert below, so the totals row is stored with no
        // products.
        for (DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>> record : productsWithTotals.first) {
            database.productDao().insert(record.first);
            database.productLanguageDao().insertAll(record.second);
            database.productImageDao().insertAll(record.third);
            database.productToShopDao().insertProducts(record.fourth);
        }
        // Written once after the loop, so an exception from any record's insert stops run before
        // this row is written.
        database.productsTotalsDao().insert(productsWithTotals.second);
    }
}
