/*
 * Reads one stored product for the details screen on the calling thread: it runs the shared
 * details query for one shop, connection and product, and only when a row comes back does it load
 * that product's stored images and attach them before wrapping the result.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ProductDetailsObservable's read ("Optional(productDao().selectProductDetails(connectionId, shopId, productId))"): the
 * stored product as the details screen shows it, with its stored images for the screen's image pager; an empty
 * wrapper when no row is stored.
 */
public final class ProductDetailsCallable implements Callable<BundleWrapper<ProductDetails>> {
    public final AppDatabase database;
    public final String connectionId;
    public final Long shopId;
    public final long productId;

    public ProductDetailsCallable(AppDatabase database, String connectionId, Long shopId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public final BundleWrapper<ProductDetails> call() {
        // The arguments follow the order of the query's ? parameters: the shop first (ps.shopId in
        // the join), then the connection and the product (the WHERE clause); changing this order
        // breaks the match.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(ProductDetailsRepository.PRODUCT_DETAILS_QUERY, new Object[]{shopId, connectionId, productId});
        ProductDetails details = database.productDao().createProductSource(query);
        if (details != null) {
            List<ProductImage> images = new ArrayList<>();
            // Images are looked up by connection and product only, so every stored image of the
            // product is attached, whichever shop was asked for.
            for (DbProductImage image : database.productImageDao().findByProduct(connectionId, productId)) {
                images.add(new ProductImage(image.imageId, image.imageUrl, false));
            }
            details.combinations = images;
        }
        return new BundleWrapper<>(details);
    }
}
