/*
 * Builds a deferred database check for one product: invoke takes an AppDatabase and wraps a
 * ConnectionChangedCallable for the stored connection, shop and product ids in an RxJava
 * SingleFromCallable. Nothing reads the database while invoke runs. The callable runs only when
 * the returned Single is subscribed, on the subscribing thread unless a scheduler is applied. The
 * three key fields are set once at construction, so every Single from one instance targets the
 * same product.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Function over an AppDatabase that returns a CallableSingle2 built around ConnectionChangedCallable for
 * one connection, shop and product.
 */
public final class CategoryChangeSingle extends Lambda implements Function1 {
    /**
     * Passed unchanged into the callable; it is not null-checked here.
     */
    public final String connectionId;

    public final long shopId;

    public final long productId;

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        // Throws NullPointerException on a null database before any Single is built; the quoted
        // name is only the label used in that exception message.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        // Building the Single has no side effect; SingleFromCallable calls the callable anew for
        // each subscriber, so subscribing twice queries twice.
        SingleFromCallable fromCallable = new SingleFromCallable<>(new ConnectionChangedCallable(database, connectionId, shopId, productId));
        // The long text is only the diagnostic message for this non-null check, and a constructor
        // result is never null, so the check always passes.
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                val originalMainCategoryId = assignedProductCategoryDao()\n                    .selectOriginalMainCategoryId(connectionId, shopId, productId)\n\n                var count = productCategoryDao()\n                    .selectSelectedCategoriesCount(connectionId, shopId, productId)\n\n                var pagesCount = ceil(count.toDouble() / MAX_SQL_SELECT_LIMIT).toInt()\n                val categories = mutableListOf<DbProductCategory>()\n\n                for (i in 1..pagesCount) {\n                    categories.addAll(\n                        productCategoryDao().selectSelectedEntities(\n                            connectionId,\n                            shopId,\n                            productId,\n                            MAX_SQL_SELECT_LIMIT,\n                            (i - 1) * MAX_SQL_SELECT_LIMIT\n                        )\n                    )\n                }\n\n                if (originalMainCategoryId != categories.find { it.isMain }?.categoryId) {\n                    true\n                } else {\n                    count = assignedProductCategoryDao()\n                        .selectEntitiesCount(connectionId, shopId, productId)\n\n                    pagesCount = ceil(count.toDouble() / MAX_SQL_SELECT_LIMIT).toInt()\n                    val assignedCategories = mutableListOf<DbAssignedProductCategory>()\n\n                    for (i in 1..pagesCount) {\n                        assignedCategories.addAll(\n                            assignedProductCategoryDao().selectEntities(\n                                connectionId,\n                                shopId,\n                                productId,\n                                MAX_SQL_SELECT_LIMIT,\n                                (i - 1) * MAX_SQL_SELECT_LIMIT\n                            )\n                        )\n                    }\n\n                    if (categories.size != assignedCategories.size) {\n                        true\n                    } else {\n                        var equals = false\n                        categories.forEach { category ->\n                            if (assignedCategories.find { it.categoryId == category.categoryId } == null) {\n                                equals = true\n                                return@forEach\n                            }\n                        }\n\n                        equals\n                    }\n                }\n            }");
        return fromCallable;
    }

    public CategoryChangeSingle(String connectionId, long shopId, long productId) {
        // Arity 1 tells Kotlin's Lambda base class that invoke takes exactly one argument.
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }
}
