/*
 * Function adapter that saves each ComponentResult through the owning paging source's repository
 * and returns whatever saveCarts returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTransformer implements ThrowingFunction {
    public final CartsPagingSource owner;

    public ItemTransformer(CartsPagingSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        CartsPagingSource cartsPagingSource = owner;
        // Input that is not a ComponentResult fails the cast, and a null one fails the not-null
        // check below.
        ComponentResult result = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(cartsPagingSource, "");
        Intrinsics.checkNotNullParameter(result, "");
        return cartsPagingSource.repository.saveCarts(result);
    }
}
