/*
 * An RxJava mapping step that turns a pair of a connection set and an order-messages result into
 * an insert run through the view model's repository runner, and returns what that run returns. The
 * connection id comes from the set's first DbConnection. The time and count are the view model's
 * lastForwardTime and forwardCount as they stand when apply runs.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardThreadMapper implements io.reactivex.functions.Function {
    public final OrderTimelineForwardThreadViewModel viewModel;

    @Override
    public final Object apply(Object data) {
        Pair dataPair = (Pair)data;
        OrderTimelineForwardThreadViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet)dataPair.getFirst();
        ComponentResult orderMessagesResult = (ComponentResult)dataPair.getSecond();
        TimelineRepository repository = viewModel.repository;
        String connectionId = ((DbConnection)connectionSet.first).id;
        long forwardDateTime = viewModel.lastForwardTime;
        long additionalInfo = viewModel.forwardCount;
        // Fails at once, naming "data", if the pair's second element is null, before anything is
        // run.
        Intrinsics.checkNotNullExpressionValue(orderMessagesResult, "data");
        return repository.runner.run(new OrderMessageInsertFunction(connectionId, forwardDateTime, additionalInfo, orderMessagesResult));
    }

    public ForwardThreadMapper(OrderTimelineForwardThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
