/*
 * Consumer that invalidates its positional paging source on every emission it receives; the
 * emitted value itself is ignored, so any signal invalidates the source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PositionalSourceInvalidator implements Consumer {
    public final RxPositionalSource this$0;

    public PositionalSourceInvalidator(RxPositionalSource rxPositionalSource) {
        super();
        this.this$0 = rxPositionalSource;
    }

    @Override
    public final void accept(Object t) {
        AbstractPagingSource rxPositionalSource = this.this$0;
        Intrinsics.checkNotNullParameter(rxPositionalSource, "this$0");
        rxPositionalSource.invalidate();
    }
}
