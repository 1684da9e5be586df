/*
 * Handles an error from the order tracking load: it logs the throwable and publishes it as a
 * Failure state on the view model's tracking data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsTrackingViewModel;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class OrderTrackingErrorConsumer implements Consumer {
    public final OrderDetailsTrackingViewModel viewModel;

    public OrderTrackingErrorConsumer(OrderDetailsTrackingViewModel orderDetailsTrackingViewModel) {
        this.viewModel = orderDetailsTrackingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        Timber.e(th);
        MutableLiveData<Result2<BundleWrapper<TrackingInfo>>> trackingState = this.viewModel.getMutableOrderData();
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // setValue delivers at once and must run on the main thread, so errors have to reach this
        // consumer on that thread.
        trackingState.setValue(new Result2.Failure(th, null, null, 6));
    }
}
