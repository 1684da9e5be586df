/*
 * Callable that packages a product id, a shop id and the selected category list into an
 * UpdateAssignedProductCategoriesRequest when run, so the request can be built on an executor
 * thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCategoriesCallable implements Callable {
    public final long productId;
    public final long shopId;
    public final List categories;

    public SelectedCategoriesCallable(long j, long j2, List list) {
        this.productId = j;
        this.shopId = j2;
        this.categories = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        long productId = this.productId;
        long shopId = this.shopId;
        List categories = this.categories;
        // A null category list fails here before any request is built.
        Intrinsics.checkNotNullParameter(categories, "$selectedCategories");
        return new UpdateAssignedProductCategoriesRequest(productId, shopId, categories);
    }
}
