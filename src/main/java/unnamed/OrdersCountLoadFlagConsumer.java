/*
 * Runs when the page load that OrdersExpectedCountMapper starts without a known count succeeds; it
 * sets the source's invalidated flag, and compareAndSet leaves an already set flag as it is.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class OrdersCountLoadFlagConsumer implements Consumer {
    public final OrdersPagingDataSource target;

    public OrdersCountLoadFlagConsumer(OrdersPagingDataSource target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        RxPositionalSource source = target;
        ComponentResult onSuccess = (ComponentResult) obj;
        source.invalidated.compareAndSet(false, true);
    }
}
