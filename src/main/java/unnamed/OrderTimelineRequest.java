package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The header of an order's timeline (its thread, status, employee, customer and total), read again on
 * every change of the tables it joins (OrderTimelineViewModel.createTotalsSource names
 * it): OrdersQueryCallable.
 */
public final class OrderTimelineRequest extends Lambda<Flowable<BundleWrapper<OrderThreadSummary>>>
        implements Function2<AppDatabase, Set<?>, Flowable<BundleWrapper<OrderThreadSummary>>> {
    public final String connectionId;
    public final long orderId;

    public OrderTimelineRequest(String connectionId, long orderId) {
        super(2);
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flowable<BundleWrapper<OrderThreadSummary>> invoke(AppDatabase database, Set<?> changed) {
        return new FlowableFromCallable<>(new OrdersQueryCallable(database, connectionId, orderId));
    }
}
