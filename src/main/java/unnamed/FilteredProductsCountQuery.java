package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * The query to products by the connection's id, shop id (optional) and search phrase (optional) and
 * return the total products count
 */
public final class FilteredProductsCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    /**
     * shopId is boxed so it can be null; the class doc marks it, like the search phrase, as
     * optional.
     */
    public final Long shopId;
    public final String searchPhrase;

    /**
     * @param connectionId the id of the corresponding shop connection
     * @param shopId the id of the shop
     * @param searchPhrase the search phrase
     */
    public FilteredProductsCountQuery(String connectionId, Long shopId, String searchPhrase) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Object invoke(Object db) {
        // db must be an AppDatabase; any other type fails with a ClassCastException.
        AppDatabase db2 = (AppDatabase)db;
        return new SingleFromCallable<>(new java.util.concurrent.Callable<Integer>() {
            @Override
            public Integer call() {
                return db2.productDao().countProducts(connectionId, shopId, searchPhrase);
            }
        });
    }
}
