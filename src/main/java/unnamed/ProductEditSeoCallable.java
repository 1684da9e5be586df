package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * Reads the SEO fields of one product for a connection, shop and language (ProductEditDao.getMetaData)
 * and wraps the row, null when the product is not stored, so a missing row can pass through the stream.
 */
public final class ProductEditSeoCallable implements Callable<BundleWrapper<ProductEditMetaData>> {

    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final long shopId;
    public final long languageId;

    public ProductEditSeoCallable(AppDatabase database, String connectionId, long productId, long shopId, long languageId) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
    }

    @Override
    public BundleWrapper<ProductEditMetaData> call() {
        return new BundleWrapper<>(database.getProductEditDao().getMetaData(connectionId, productId, shopId, languageId));
    }
}
