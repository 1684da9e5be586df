package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each ComponentResult to the model that the paging source's repository builds from it.
 */
public final class ModelMapFunction implements ThrowingFunction {
    public final CustomerPagingSource owner;

    @Override
    public final Object apply(Object o) {
        CustomerPagingSource owner = this.owner;
        ComponentResult it = (ComponentResult) o;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return owner.repository.map(it);
    }

    public ModelMapFunction(CustomerPagingSource owner) {
        this.owner = owner;
    }
}
