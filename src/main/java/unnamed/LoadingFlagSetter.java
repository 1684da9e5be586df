/*
 * A consumer that marks its paging source as invalidated whenever any value arrives. compareAndSet
 * flips the flag from false to true only once, so later values change nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class LoadingFlagSetter implements Consumer {
    public final CustomerPagingSource pagingSource;

    public LoadingFlagSetter(CustomerPagingSource customerPagingSource) {
        this.pagingSource = customerPagingSource;
    }

    @Override
    public final void accept(Object obj) {
        RxPositionalSource source = this.pagingSource;
        Intrinsics.checkNotNullParameter(source, "this$0");
        source.invalidated.compareAndSet(false, true);
    }
}
