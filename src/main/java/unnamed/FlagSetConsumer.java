/*
 * Marks the owning paging source as invalidated whenever the subscribed stream emits; the emitted
 * value is cast but not otherwise used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FlagSetConsumer implements Consumer {
    public final CustomerPagingSource owner;

    @Override
    public final void accept(Object obj) {
        RxPositionalSource source = this.owner;
        ComponentResult it = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(source, "this$0");
        // compareAndSet flips false to true once, and later emissions leave it true.
        source.invalidated.compareAndSet(false, true);
    }

    public FlagSetConsumer(CustomerPagingSource customerPagingSource) {
        this.owner = customerPagingSource;
    }
}
