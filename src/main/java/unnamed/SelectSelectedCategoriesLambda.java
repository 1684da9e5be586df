/*
 * Function that takes an AppDatabase and returns a Single which, on subscription, queries the
 * selected categories for a connection, shop and product. It uses the limit and offset fixed when
 * the function was built. Building the Single runs no query; the callable runs only when the
 * Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectSelectedCategoriesLambda extends Lambda implements Function1 {

    /**
     * Connection id, shop id, product id, limit and offset are captured at construction and are
     * the same for every invocation.
     */
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final int limit;
    public final int offset;

    public SelectSelectedCategoriesLambda(String str, long j, long j2, int i, int i2) {
        super(1);
        connectionId = str;
        shopId = j;
        productId = j2;
        limit = i;
        offset = i2;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        long j;
        long j2;
        int i;
        int i2;
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        str = connectionId;
        j = shopId;
        j2 = productId;
        i = limit;
        i2 = offset;

        // The callable receives the database and all five captured arguments unchanged, including
        // limit and offset.
        SelectedCategoryInfosCallable s2 = new SelectedCategoryInfosCallable(appDatabase,
                str,
                j,
                j2,
                i,
                i2);
        // SingleFromCallable invokes the callable once per subscriber, so subscribing twice runs
        // the query twice.
        SingleFromCallable u2 = new SingleFromCallable<>(s2);
        Intrinsics.checkNotNullExpressionValue(u2, "fromCallable {\n                productCategoryDao().selectSelectedCategories(\n                    connectionId,\n                    shopId,\n                    productId,\n                    limit,\n                    offset\n                )\n            }");
        return u2;
    }
}
