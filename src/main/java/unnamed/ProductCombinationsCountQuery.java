/*
 * Builds a function that, given an AppDatabase, returns a Single counting product combinations for
 * a connection and product, with an optional shop id. The count runs inside
 * CombinationsCountCallable only when the Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCombinationsCountQuery extends Lambda implements Function1 {
    public final String $connectionId;
    public final long $productId;
    /**
     * Nullable, and passed unchanged to CombinationsCountCallable together with the database and
     * both ids.
     */
    public final Long $shopId;

    @Override
    public Object invoke(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        // A null database argument fails here with a Kotlin null check, before any Single is
        // built.
        Intrinsics.checkNotNullParameter(select, "$this$select");
        SingleFromCallable fromCallable = new SingleFromCallable<>(new CombinationsCountCallable(this.$shopId, select, this.$connectionId, this.$productId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                if (shopId == null) {\n                    productCombinationDao().selectCombinationsCount(connectionId, productId)\n                } else {\n                    productCombinationDao().selectCombinationsCount(connectionId, shopId, productId)\n                }\n            }");
        return fromCallable;
    }

    public ProductCombinationsCountQuery(Long shopId, String connectionId, long productId) {
        super(1);
        this.$shopId = shopId;
        this.$connectionId = connectionId;
        this.$productId = productId;
    }
}
