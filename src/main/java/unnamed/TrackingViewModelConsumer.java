/*
 * Notification consumer for the order tracking view model. A value is published as Success
 * carrying the tracking data. An error is logged and published as Failure, carrying over the data
 * of the live data's current value.
 */
package unnamed;

import io.reactivex.Notification;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsTrackingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class TrackingViewModelConsumer implements Consumer {
    public final OrderDetailsTrackingViewModel orderDetailsTrackingViewModel;

    public TrackingViewModelConsumer(OrderDetailsTrackingViewModel viewModel) {
        this.orderDetailsTrackingViewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        final OrderDetailsTrackingViewModel viewModel = this.orderDetailsTrackingViewModel;
        Notification asyncResult = (Notification) result;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // `onComplete` notifications match neither branch and leave the live data unchanged.
        if (asyncResult.isOnNext()) {
            final BundleWrapper<TrackingInfo> data = (BundleWrapper) asyncResult.getValue();
            // A null value publishes nothing, so the previous state remains visible.
            if (data != null) {

                viewModel.getMutableOrderData().setValue(new Result2.Success<>(data, null, 2));
            }
        } else if (asyncResult.isOnError()) {
            final Throwable error = asyncResult.getError();
            Timber.w(error);
            MutableLiveData<Result2<BundleWrapper<TrackingInfo>>> liveData = viewModel.getMutableOrderData();
            Throwable cause = asyncResult.getError();
            Intrinsics.checkNotNull(cause);
            // The current value is read before `setValue` replaces it, so its data survives into
            // the failure. If nothing was published yet, the data is null.
            final Result2<BundleWrapper<TrackingInfo>> current = (Result2) viewModel.getMutableOrderData().getValue();
            liveData.setValue(new Result2.Failure<>(cause, current == null ? null : current.getData(), null, 4));
        }
    }
}
