/*
 * Kotlin two-argument function that, given an AppDatabase, returns a Flowable of order details for
 * one connection and order, with a per-emission step that uses the status-color map. The Set
 * argument is only null-checked.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class OrderDetailsStatusColorFlow extends Lambda implements Function2 {
    public final String connectionId;
    public final long orderId;
    /**
     * Held by reference and handed to each OrderStatusColorSetter; it is not copied here.
     */
    public final Map<Long, Integer> orderStatusesColors;

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter((Set) obj2, "it");
        // fromCallable runs OrderDetailsMainCallable afresh on each subscription, emits its one
        // result and completes; doOnNext passes that value to OrderStatusColorSetter before
        // downstream sees it.
        Flowable flow = new FlowableFromCallable<>(new OrderDetailsMainCallable(appDatabase, this.connectionId, this.orderId)).doOnNext(new OrderStatusColorSetter(this.orderStatusesColors));
        Intrinsics.checkNotNullExpressionValue(flow, "fromCallable {\n                Optional(orderDao().selectOrderDetailsMain(connectionId, orderId))\n            }\n                .doOnNext { (orderDetailsMain) ->\n                    orderDetailsMain?.statusColor = orderStatusesColors[orderDetailsMain?.orderStatusId]\n                        ?: R.attr.colorTextPrimary\n                }");
        return flow;
    }

    public OrderDetailsStatusColorFlow(String str, long j, Map<Long, Integer> map) {
        super(2);
        this.connectionId = str;
        this.orderId = j;
        this.orderStatusesColors = map;
    }
}
