/*
 * Reacts to each emitted item by marking the timeline view model as loading and then notifying
 * observers of its timeline updates. The emitted item itself is ignored.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel;
import io.reactivex.functions.Consumer;

public final class OrderTimelineUpdateHandler implements Consumer {

    public final OrderTimelineViewModel viewModel;

    public OrderTimelineUpdateHandler(OrderTimelineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderTimelineViewModel viewModel = this.viewModel;
        // The flag is set before the notification, so observers that read isLoading see true.
        viewModel.isLoading = true;
        LiveDataUtils.notifyChanged(null, null, 3, viewModel.getTimelineUpdates());
    }
}
