/*
 * Consumer called with a Subscription. After a null check on the captured view model, it
 * subscribes to the view model's observeOrderStatusSet() through
 * StringUtils2.subscribeWithDefaults. The argument is only cast, so any non-Subscription input
 * throws ClassCastException.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import org.reactivestreams.Subscription;

public final class OrderStatusConsumer implements Consumer {
    public final OrderStatusSelectorViewModel viewModel;

    public OrderStatusConsumer(OrderStatusSelectorViewModel orderStatusSelectorViewModel) {
        this.viewModel = orderStatusSelectorViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderStatusSelectorViewModel orderStatusSelectorViewModel = this.viewModel;
        // The subscription is only cast; each new subscription sets observeOrderStatusSet to
        // Loading.
        Subscription it = (Subscription) obj;
        Intrinsics.checkNotNullParameter(orderStatusSelectorViewModel, "this$0");
        // The two nulls and the 3 are forwarded unchanged to subscribeWithDefaults.
        StringUtils2.subscribeWithDefaults(null, null, 3, orderStatusSelectorViewModel.observeOrderStatusSet());
    }
}
