package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class OrderStatusConsumer implements Consumer {
    public final OrderStatusSelectorViewModel viewModel;

    public OrderStatusConsumer(OrderStatusSelectorViewModel orderStatusSelectorViewModel) {
        this.viewModel = orderStatusSelectorViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderStatusSelectorViewModel orderStatusSelectorViewModel = this.viewModel;
        // The value is only cast; each accepted response subscribes to observeOrderStatusSet
        // again.
        Response it = (Response) obj;
        Intrinsics.checkNotNullParameter(orderStatusSelectorViewModel, "this$0");
        StringUtils2.subscribeWithDefaults(null, null, 3, orderStatusSelectorViewModel.observeOrderStatusSet());
    }
}
