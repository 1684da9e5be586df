package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The thread could not be forwarded: the error is logged and the forward result fails
 * (OrderTimelineMenuClickListener names it).
 */
public final class ForwardThreadErrorConsumer implements Consumer<Throwable> {
    public final OrderTimelineForwardThreadViewModel viewModel;

    public ForwardThreadErrorConsumer(OrderTimelineForwardThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.w(error);
        viewModel.getForwardResult().setValue(new Result2.Failure<>(error));
    }
}
