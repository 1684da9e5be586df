/*
 * Function that takes an AppDatabase and returns a Completable running UnselectCategoryCallable
 * for one connection, shop, product and category. The work runs only when subscribed, once per
 * subscriber, on the subscribing thread; invoke itself touches no data.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class UnselectCategoryAction extends Lambda implements Function1 {
    public UnselectCategoryAction(
            String connectionId, long shopId,
            long productId,
            Category category
    ) {
        super(1);

        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.category = category;
    }

    @Override
    public Object invoke(Object o) {
        final AppDatabase database = (AppDatabase) o;
        // Throws on a null database before the Completable is built.
        Intrinsics.checkNotNullParameter(database, "$this$modify");

        // The whole Category object is passed, not only an id.
        UnselectCategoryCallable callable = new UnselectCategoryCallable(database,
                connectionId, shopId, productId, category);
        // CompletableFromCallable discards the callable's return value and completes, or signals
        // the error the callable throws.
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                runInTransaction {\n                    assignedProductCategoryDao().unselectCategory(\n                        connectionId,\n                        shopId,\n                        productId,\n                        category.categoryId\n                    )\n\n                    if (category.isMain) {\n                        val categories = assignedProductCategoryDao()\n                            .select(connectionId, shopId, productId, 1, 0)\n\n                        if (categories.isNotEmpty()) {\n                            assignedProductCategoryDao().updateMainCategory(\n                                connectionId, shopId,\n                                productId,\n                                categories[0].categoryId\n                            )\n                        }\n                    }\n                }\n            }");
        return completable;
    }

    public final String connectionId;

    public final long shopId;

    public final long productId;

    /**
     * Held by reference and passed to every callable that invoke creates.
     */
    public final Category category;
}
