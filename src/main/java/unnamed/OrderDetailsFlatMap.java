/*
 * Turns each GetOrderDetailsRequest emitted upstream into the store call for it. The call runs
 * through the retrying REST mediator of the OrderStatusChanger, using the connection set fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class OrderDetailsFlatMap implements Function {

    public final OrderStatusChanger repository;

    public final ConnectionSet set;

    @Override
    public final Object apply(Object obj) {
        // apply casts its argument to GetOrderDetailsRequest, so an item of any other type fails
        // with ClassCastException before the null checks run.
        OrderStatusChanger repository = this.repository;
        ConnectionSet set = this.set;
        GetOrderDetailsRequest getOrderDetailsRequest = (GetOrderDetailsRequest) obj;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(getOrderDetailsRequest, "request");
        // The same request goes to the result mapper, so each response is mapped with the request
        // that produced it.
        return RestCallWithTokenRetry.callWithDefaults(repository.restClientMediator, set, getOrderDetailsRequest, null, null, new OrderDetailsCall(getOrderDetailsRequest), 12);
    }

    public OrderDetailsFlatMap(OrderStatusChanger repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }
}
