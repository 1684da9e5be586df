/*
 * Packages a deferred category query as a one-argument Kotlin function. Invoking it with an
 * AppDatabase returns an RxJava Single whose callable, AllPagesLoader, receives that database
 * together with the connection id, shop id and product id captured at construction. The ids are
 * final, so every invocation builds a loader for the same product.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCategorySelector extends Lambda implements Function1 {
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public ProductCategorySelector(String connectionId, long shopId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    /**
     * Only builds AllPagesLoader and wraps it in ikc; this method issues no query itself, and
     * the database is used only through the callable.
     */
    @Override
    public Object invoke(Object obj) {
        // A non-AppDatabase argument fails this cast with ClassCastException before any null check
        // runs.
        AppDatabase database = (AppDatabase) obj;

        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        AllPagesLoader callable =
                new AllPagesLoader(database, connectionId, shopId, productId);

        // SingleFromCallable calls the callable again for each subscriber, on the thread where the
        // subscription happens, so subscribing twice runs the loader twice.
        SingleFromCallable callableSingle = new SingleFromCallable<>(callable);

        // A freshly constructed object is never null, so this check cannot fail; the long string
        // is only its message.
        Intrinsics.checkNotNullExpressionValue(callableSingle,
                "fromCallable {\n                val count = productCategoryDao()\n                    .selectSelectedCategoriesCount(connectionId, shopId, productId)\n\n                val pagesCount = ceil(count.toDouble() / MAX_SQL_SELECT_LIMIT).toInt()\n                val categories = mutableListOf<AssignedProductCategory>()\n\n                for (i in 1..pagesCount) {\n                    categories.addAll(\n                        productCategoryDao().selectSelectedCategories(\n                            connectionId,\n                            shopId,\n                            productId,\n                            MAX_SQL_SELECT_LIMIT,\n                            (i - 1) * MAX_SQL_SELECT_LIMIT\n                        )\n                    )\n                }\n\n                categories.map { ProductCategoryToAssignDto(it.categoryId, it.isMain) }\n            }");

        return callableSingle;
    }
}
