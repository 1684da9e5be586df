/*
 * An Rx consumer that marks the data source as invalidated for each item it receives. The item is
 * cast to ComponentResult but is otherwise unused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FlagSetterConsumer implements Consumer {
    public final AbandonedCartDataSource dataSource;

    public FlagSetterConsumer(final AbandonedCartDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void accept(final Object o) {
        RxPositionalSource source = this.dataSource;
        final ComponentResult result = (ComponentResult)o;
        Intrinsics.checkNotNullParameter(source, "");
        // compareAndSet only turns false into true, so repeated items leave the flag set and
        // change nothing more.
        source.invalidated.compareAndSet(false, true);
    }
}
