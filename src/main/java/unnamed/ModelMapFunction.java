package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Saves each loaded page of customers with their totals through the paging source's repository.
 */
public final class ModelMapFunction implements ThrowingFunction {
    public final CustomerPagingSource owner;

    @Override
    public final Object apply(Object o) {
        CustomerPagingSource owner = this.owner;
        ComponentResult it = (ComponentResult) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return owner.repository.saveCustomers(it);
    }

    public ModelMapFunction(CustomerPagingSource owner) {
        this.owner = owner;
    }
}
