package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The order status selector's stream failed: the error is logged and the selector's set fails. */
public final class OrderStatusSetErrorConsumer implements Consumer<Throwable> {
    public final OrderStatusSelectorViewModel viewModel;

    public OrderStatusSetErrorConsumer(OrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.observeOrderStatusSet().setValue(new Result2.Failure<>(throwable));
    }
}
