package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

/**
 * The database step after the shop added a related product to a product, run in one transaction:
 * the related product is stored, the product's related products count takes the shop's new count,
 * the product leaves the stored search results and the search totals go down by one.
 */
public final class RelatedProductUpdate implements Runnable {
    public final AppDatabase database;
    public final DbRelatedProduct product;
    public final long productId;
    public final int count;

    public RelatedProductUpdate(AppDatabase database, DbRelatedProduct product, long productId, int count) {
        this.database = database;
        this.product = product;
        this.productId = productId;
        this.count = count;
    }

    @Override
    public void run() {
        database.relatedProductDao().insert(product);
        database.getProductEditDao().updateRelatedProductsCount(product.connectionId, productId, count);
        database.searchRelatedProductDao().deleteByConnectionAndProduct(product.connectionId, product.productItemId);
        Integer totals = database.getSearchRelatedProductTotalsDao().getProductsCount(product.connectionId);
        if (totals != null) {
            database.getSearchRelatedProductTotalsDao().updateProductsCount(product.connectionId, totals - 1);
        }
    }
}
