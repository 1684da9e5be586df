package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Selector that runs against an AppDatabase receiver for one connection, shop and product.
 */
public final class ProductSpecificPricesCountSelector extends upc implements yoc {

    public final String connectionId;
    public final Long shopId;
    public final long productId;

    @Override
    public Object d(Object receiver) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        tpc.e(appDatabase, "$this$select");
        // shopId may be null and is passed on unchanged.
        return new ikc<>(new ConnectionPageCallable(appDatabase, this.connectionId, this.shopId, this.productId));
    }

    public ProductSpecificPricesCountSelector(String connectionId, Long shopId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }
}
