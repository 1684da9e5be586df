package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The dashboard's order status selector's stream failed: the error is logged and the selector's set fails. */
public final class DashboardOrderStatusSetErrorConsumer implements Consumer<Throwable> {
    public final DashboardOrderStatusSelectorViewModel viewModel;

    public DashboardOrderStatusSetErrorConsumer(DashboardOrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.observeOrderStatusSet().setValue(new Result2.Failure<>(throwable));
    }
}
