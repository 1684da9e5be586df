/*
 * Resolves the expected product count for a ProductsDataSource. A count that is already known is
 * emitted at once as a single. A missing count triggers loadProducts on the repository, runs
 * NextChangeIgnorer on success and maps the result through ProductTotalsMapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProductsExpectedCountMapper implements ThrowingFunction {
    public final ProductsDataSource owner;

    @Override
    public final Object apply(Object o) {
        ProductsDataSource owner = this.owner;
        BundleWrapper expectedCountPair = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(expectedCountPair, "$dstr$expectedCount");
        // Only the wrapper's value is read; null there selects the repository load rather than
        // failing.
        Integer expectedCount = (Integer) expectedCountPair.value;
        return expectedCount == null
                ? owner.repository.loadProducts(owner.connectionSet, 1, 20)
                    .doOnSuccess(new NextChangeIgnorer(owner))
                    .flatMap(new ProductTotalsMapper(owner))
                : new SingleJust<>(expectedCount);
    }

    public ProductsExpectedCountMapper(ProductsDataSource owner) {
        this.owner = owner;
    }
}
