/*
 * Sets the forward result to loading when it receives the Disposable of a subscription; the
 * Disposable itself is not used.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * The forward started: its result shows loading (OrderTimelineMenuClickListener names it).
 */
public final class ForwardThreadFinishAction implements Consumer<Disposable> {
    public final OrderTimelineForwardThreadViewModel viewModel;

    public ForwardThreadFinishAction(OrderTimelineForwardThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        // This Loading carries no data, so ForwardResultHandler only shows the cover and the
        // progress view.
        viewModel.getForwardResult().setValue(new Result2.Loading<>());
    }
}
