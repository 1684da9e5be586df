package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * shopId is a boxed Long and may be null. It goes to the callable together with the database, the
 * connection and the product.
 */
public final class ProductCombinationsCountQuery extends upc implements yoc {
    public final String $connectionId;
    public final long $productId;
    public final Long $shopId;

    @Override
    public Object d(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        tpc.e(select, "$this$select");
        ikc fromCallable = new ikc<>(new CombinationsCountCallable(this.$shopId, select, this.$connectionId, this.$productId));
        tpc.d(fromCallable, "fromCallable {\n                if (shopId == null) {\n                    productCombinationDao().selectCombinationsCount(connectionId, productId)\n                } else {\n                    productCombinationDao().selectCombinationsCount(connectionId, shopId, productId)\n                }\n            }");
        return fromCallable;
    }

    public ProductCombinationsCountQuery(Long shopId, String connectionId, long productId) {
        super(1);
        this.$shopId = shopId;
        this.$connectionId = connectionId;
        this.$productId = productId;
    }
}
