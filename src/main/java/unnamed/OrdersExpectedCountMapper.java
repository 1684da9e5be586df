/*
 * RxJava step in orders paging. It takes a pair whose value is an expected count and returns a
 * Single: either the known count, or a repository load that works out the count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleJust;

public final class OrdersExpectedCountMapper implements ThrowingFunction {
    public final OrdersPagingDataSource owner;

    @Override
    public final Object apply(Object obj) {
        OrdersPagingDataSource orderPagingDataSource = this.owner;
        BundleWrapper pair = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(orderPagingDataSource, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$expectedCount");

        Integer num = (Integer) pair.value;
        // With no count yet, it loads 20 orders with totals starting at the owner's lastPosition
        // for its connection set. It runs OrdersCountLoadFlagConsumer on success and then
        // flat-maps the result through ExpectedCountErrorHandler.
        if (num == null) {
            return orderPagingDataSource.repository.loadOrdersWithTotals(orderPagingDataSource.set, orderPagingDataSource.lastPosition, 20)
                    .doOnSuccess(new OrdersCountLoadFlagConsumer(orderPagingDataSource))
                    .flatMap(new ExpectedCountErrorHandler(orderPagingDataSource));
        } else {
            return new SingleJust<>(num);
        }
    }

    public OrdersExpectedCountMapper(OrdersPagingDataSource owner) {
        this.owner = owner;
    }
}
