/*
 * Refresh trigger: whatever value arrives, it starts a new subscription to the view model's order
 * statuses with default handlers.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OrderStatusRefreshConsumer implements Consumer {
    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusRefreshConsumer(OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel) {
        this.viewModel = orderStatusSelectorPopupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderStatusSelectorPopupViewModel orderStatusSelectorPopupViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(orderStatusSelectorPopupViewModel, "this$0");
        // The incoming value is ignored; each call starts its own subscription.
        StringUtils2.subscribeWithDefaults(null, null, 3, orderStatusSelectorPopupViewModel.observeOrderStatuses());
    }
}
