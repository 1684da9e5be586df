/*
 * Rx consumer that sets the orders data source's `ignoreNextChange` flag. Because
 * `compareAndSet(false, true)` leaves an already set flag untouched, repeated calls have the same
 * effect as one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OrdersPageLoadFlagConsumer implements Consumer {
  public final OrdersPagingDataSource dataSource;

  public OrdersPageLoadFlagConsumer(OrdersPagingDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final void accept(Object result) {
    RxPositionalSource dataSource = this.dataSource;
    Intrinsics.checkNotNullParameter(dataSource, "this$0");
    dataSource.ignoreNextChange.compareAndSet(false, true);
  }
}
