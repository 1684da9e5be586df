/*
 * Maps a valid connection set to the stream of order status items for the popup view model. apply
 * asks the view model's repository for the order statuses of the set's DbConnection id. It runs
 * StatusFetchFunction on each emitted value, then maps through OrderStatusesTransformer and
 * finally through OrderStatusItemMapper, which also receives the set.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatusMapper implements ThrowingFunction
{
    public final OrderStatusSelectorPopupViewModel viewModel;

    public ConnectionStatusMapper(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel = this.viewModel;
        // The input must be a ConnectionSet whose connection is a DbConnection; other types fail
        // with a cast exception.
        ConnectionSet connectionSet = (ConnectionSet) value;

        Intrinsics.checkNotNullParameter(orderStatusSelectorPopupViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "validSet");

        return orderStatusSelectorPopupViewModel.orderStatusesRepository
                        .getOrderStatuses(((DbConnection) connectionSet.connection).id)
                .doOnNext(new StatusFetchFunction(orderStatusSelectorPopupViewModel))
                .map(OrderStatusesTransformer.INSTANCE)
                .map(new OrderStatusItemMapper(connectionSet, orderStatusSelectorPopupViewModel));
    }
}
