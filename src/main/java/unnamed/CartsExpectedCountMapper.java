/*
 * Serves as an RxJava mapping step for CartsPagingSource: a known expected count is emitted as is,
 * and a missing one starts the abandoned-cart search from the source's lastPosition, with
 * CartsPageMapper processing the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleJust;

public final class CartsExpectedCountMapper implements ThrowingFunction {
    public final CartsPagingSource this$0;

    public CartsExpectedCountMapper(CartsPagingSource cartsPagingSource) {
        this.this$0 = cartsPagingSource;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        CartsPagingSource cartsPagingSource = this.this$0;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(cartsPagingSource, "this$0");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$expectedCount");
        Integer num = (Integer) bundleWrapper.value;
        // A null count runs the search with connectionSet, searchQuery, lastPosition and 20, then
        // flat-maps it; a non-null count becomes a SingleJust of that count.
        return num == null ? cartsPagingSource.repository.searchAbandonedCarts(cartsPagingSource.connectionSet, cartsPagingSource.searchQuery, cartsPagingSource.lastPosition, 20).flatMap(new CartsPageMapper(cartsPagingSource)) : new SingleJust<>(num);
    }
}
