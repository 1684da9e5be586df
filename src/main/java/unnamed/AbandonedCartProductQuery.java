package unnamed;

import com.melvirix.database.AppDatabase;

public final class AbandonedCartProductQuery extends upc implements yoc {
    public final String $connectionId;
    public final long $productId;

    /**
     * Wraps the lookup for the captured connection and product in an ikc around a
     * SelectConnectionCallable.
     */
    @Override
    public Object d(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        tpc.e(select, "$this$select");
        ikc fromCallable = new ikc<>(new SelectConnectionCallable(select, this.$connectionId, this.$productId));
        tpc.d(fromCallable, "fromCallable { abandonedCartProductToShopDao().select(connectionId, productId) }");
        return fromCallable;
    }

    public AbandonedCartProductQuery(String connectionId, long productId) {
        super(1);
        this.$connectionId = connectionId;
        this.$productId = productId;
    }
}
