/*
 * Kotlin one-argument lambda that takes an AppDatabase receiver and builds a deferred query. The
 * query counts product categories for one connection, shop, product and parent category. The four
 * ids are captured at construction, and invoke wraps a ConnectionSelectTask over them in a
 * SingleFromCallable. The database work therefore runs only when the returned Single is
 * subscribed, and it runs again for each subscriber.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CategoriesCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final long parentCategoryId;

    @Override
    public Object invoke(Object receiver) {
        AppDatabase database = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        long parentCategoryId = this.parentCategoryId;
        ConnectionSelectTask task = new ConnectionSelectTask(database, connectionId, shopId, productId, parentCategoryId);
        SingleFromCallable single = new SingleFromCallable<>(task);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                productCategoryDao()\n                    .selectCategoriesCount(connectionId, shopId, productId, parentCategoryId)\n            }");
        return single;
    }

    public CategoriesCountQuery(String connectionId, long shopId, long productId, long parentCategoryId) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.parentCategoryId = parentCategoryId;
    }
}
