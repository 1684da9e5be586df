/*
 * Marks its OrderTimelinePagingSource as invalidated whenever a ConnectionSet arrives; the value
 * is only cast and is never read.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ValueUpdateConsumer implements Consumer {
    public final OrderTimelinePagingSource owner;

    public ValueUpdateConsumer(OrderTimelinePagingSource pagingSource) {
        this.owner = pagingSource;
    }

    @Override
    public void accept(Object value) {
        OrderTimelinePagingSource owner = this.owner;
        ConnectionSet connectionSet = (ConnectionSet) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only a switch from false to true takes place, so later emissions leave the flag true and
        // do nothing more.
        owner.invalidated.compareAndSet(false, true);
    }
}
