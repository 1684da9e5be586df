/*
 * Maps a loaded ComponentResult to the repository call that stores its products with totals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProductsMapper implements ThrowingFunction {
    public final ProductsPagingSource pagingSource;

    public SaveProductsMapper(ProductsPagingSource productsPagingSource) {
        this.pagingSource = productsPagingSource;
    }

    @Override
    public final Object apply(Object result) {
        ProductsPagingSource productsPagingSource = this.pagingSource;
        ComponentResult componentResult = (ComponentResult) result;
        Intrinsics.checkNotNullParameter(productsPagingSource, "this$0");
        Intrinsics.checkNotNullParameter(componentResult, "it");
        // Returns whatever insertProductsWithTotals returns, so the caller gets that value instead
        // of the raw result.
        return productsPagingSource.repository.insertProductsWithTotals(componentResult);
    }
}
