package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsTrackingViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a failed tracking load. The error is logged first, then published as an ErrorState so
 * the tracking view leaves its loading state.
 */
public final class OrderTrackingErrorConsumer implements ValueConsumer {
    public final OrderDetailsTrackingViewModel viewModel;

    public OrderTrackingErrorConsumer(OrderDetailsTrackingViewModel orderDetailsTrackingViewModel) {
        this.viewModel = orderDetailsTrackingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        AppLog.instance.logError(th);
        LiveDataHolder<Result2<ResultData<TrackingInfo>>> trackingState = this.viewModel.getTrackingState();
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        trackingState.setState(new Result2.Failure(th, null, null, 6));
    }
}
