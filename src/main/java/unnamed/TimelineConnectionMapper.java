/*
 * Turns an emitted ConnectionSet into the order timeline request. It takes the connection's id
 * from the set and pairs it with the view model's order id. It then returns what the view model's
 * repository API gives for fetching an OrderTimelineRequest built from those two values.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineConnectionMapper implements ThrowingFunction {
    public final OrderTimelineViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        OrderTimelineViewModel orderTimelineViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(orderTimelineViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "it");
        OrderRepository orderRepository = orderTimelineViewModel.repository;
        // The set's connection is cast to DbConnection, so a set holding another type fails here
        // with ClassCastException.
        String str = ((DbConnection) connectionSet.connection).id;
        long j = orderTimelineViewModel.orderId;
        Objects.requireNonNull(orderRepository);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        return orderRepository.api.fetch(new OrderTimelineRequest(str, j));
    }

    public TimelineConnectionMapper(OrderTimelineViewModel orderTimelineViewModel) {
        this.viewModel = orderTimelineViewModel;
    }
}
