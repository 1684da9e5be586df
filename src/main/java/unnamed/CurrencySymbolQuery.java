package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * The query to get the default currency symbol of a shop
 */
public final class CurrencySymbolQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final long shopId;

    /**
     * @param connectionId the id of the corresponding shop connection
     * @param shopId the id of the shop
     */
    public CurrencySymbolQuery(String connectionId, long shopId) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
    }

    /**
     * Returns a single emitting the currency symbol
     *
     * @param db the data base to find the data from
     */
    @Override
    public Object invoke(Object db) {
        // db must be an AppDatabase; any other type fails with a ClassCastException.
        AppDatabase db2 = (AppDatabase)db;
        // The returned single wraps a lookup bound to this query's connection and shop.
        return new SingleFromCallable<>(new CurrencySymbolCallable(db2, this.connectionId, this.shopId));
    }
}
