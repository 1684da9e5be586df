package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import java.util.List;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The dashboard status popup's rows as they load: each list is a success; an error (no or lost connection
 * included) is logged and fails, keeping the rows shown so far unless the connection changed.
 */
public final class OrderStatusItemsNotificationConsumer implements Consumer<Notification<List<OrderStatusSelectorAdapter.OrderStatusItem>>> {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusItemsNotificationConsumer(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<List<OrderStatusSelectorAdapter.OrderStatusItem>> notification) {
        if (notification.isOnNext()) {
            viewModel.observeOrderStatuses().setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>> last = viewModel.observeOrderStatuses().getValue();
            viewModel.observeOrderStatuses().setValue(new Result2.Failure<>(error,
                    !viewModel.selectionChanged && last != null ? last.getData() : null));
        }
    }
}
