/*
 * Function that takes an AppDatabase and returns a Single querying the child categories for one
 * connection, shop, product and parent category, with a limit and an offset. invoke itself runs no
 * query: SingleFromCallable runs the callable once for each subscriber, on the thread that
 * subscribes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectProductCategoriesAction extends Lambda implements Function1 {
    public SelectProductCategoriesAction(
            String connectionId,
            long shopId,
            long productId,
            long parentCategoryId,
            int limit,
            int offset
    ) {
        super(1);

        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.parentCategoryId = parentCategoryId;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        // Throws on a null database before the Single is built.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        // The lambda reads the six final fields when it is called, so every subscription repeats
        // the query with the same arguments.
        java.util.concurrent.Callable<java.util.List<ChildCategoryInfo>> callable = () -> database.getProductCategoryDao().getChildCategories(
                this.connectionId, this.shopId,
                this.productId, this.parentCategoryId,
                this.limit, this.offset);
        SingleFromCallable<java.util.List<ChildCategoryInfo>> single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n                productCategoryDao().selectCategories(\n                    connectionId,\n                    shopId,\n                    productId,\n                    parentCategoryId,\n                    limit,\n                    offset\n                )\n            }");

        return single;
    }

    public final String connectionId;

    public final long shopId;

    public final long productId;

    public final long parentCategoryId;

    /**
     * limit and offset go to getChildCategories unchanged; this class does not check their range.
     */
    public final int limit;

    public final int offset;
}
