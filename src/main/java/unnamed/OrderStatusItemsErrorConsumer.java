package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The dashboard status popup's stream failed: the error is logged and the rows fail. */
public final class OrderStatusItemsErrorConsumer implements Consumer<Throwable> {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusItemsErrorConsumer(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.observeOrderStatuses().setValue(new Result2.Failure<>(throwable));
    }
}
