/*
 * Function from an AppDatabase to an RxJava Single that loads one page of combinations for a
 * product under a connection. The shop id, connection id, product id, limit and offset captured at
 * construction are passed unchanged to a callable, and fromCallable defers the query until
 * subscription, running it again on each subscription. Nothing is validated here apart from the
 * database argument being non-null.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CombinationsInListSelector extends Lambda implements Function1 {

    /**
     * Boxed so it can be null, and passed to the callable as is, null included.
     */
    public final Long shopId;

    public final String connectionId;

    public final long productId;

    /**
     * Page size; together with offset it selects which slice of the rows the callable reads.
     */
    public final int limit;

    /**
     * Number of rows skipped before the page starts; passing the previous offset plus limit moves
     * to the next page.
     */
    public final int offset;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        Long shopId = this.shopId;
        String connectionId = this.connectionId;
        long productId = this.productId;
        int limit = this.limit;
        int offset = this.offset;
        // Values are copied into locals from the final fields, so the callable sees the same
        // values on every subscription.
        CombinationsInListCallable callable = new CombinationsInListCallable(shopId, database, connectionId, productId, limit, offset);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                if (shopId == null) {\n                    productCombinationDao().selectCombinationsInList(\n                        connectionId,\n                        productId,\n                        limit,\n                        offset\n                    )\n                } else {\n                    productCombinationDao().selectCombinationsInList(\n                        connectionId,\n                        shopId,\n                        productId,\n                        limit,\n                        offset\n                    )\n                }\n            }");
        return single;
    }

    public CombinationsInListSelector(Long shopId, String connectionId, long productId, int limit, int offset) {
        // Arity one matches the single AppDatabase argument that invoke casts.
        super(1);
        this.shopId = shopId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.limit = limit;
        this.offset = offset;
    }
}
