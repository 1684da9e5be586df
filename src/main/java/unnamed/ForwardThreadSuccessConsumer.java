/*
 * Marks the forward result as succeeded when the completing chain runs it as an Action.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The thread was forwarded and stored: the forward result succeeds (OrderTimelineMenuClickListener names it).
 */
public final class ForwardThreadSuccessConsumer implements Action {
    public final OrderTimelineForwardThreadViewModel viewModel;

    public ForwardThreadSuccessConsumer(OrderTimelineForwardThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // A fresh Object fills the Success value, which carries nothing; ForwardResultHandler
        // reacts to Success by navigating up.
        viewModel.getForwardResult().setValue(new Result2.Success<>(new Object()));
    }
}
