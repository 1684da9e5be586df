package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsTrackingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class TrackingViewModelConsumer implements Consumer {
    public final OrderDetailsTrackingViewModel orderDetailsTrackingViewModel;

    public TrackingViewModelConsumer(OrderDetailsTrackingViewModel viewModel) {
        this.orderDetailsTrackingViewModel = viewModel;
    }

    @Override
    public final void accept(Object result) {
        final OrderDetailsTrackingViewModel viewModel = this.orderDetailsTrackingViewModel;
        AsyncResult2 asyncResult = (AsyncResult2) result;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A success without data leaves the live data unchanged.
        if (asyncResult.d()) {
            final BundleWrapper<TrackingInfo> data = (BundleWrapper) asyncResult.b();
            if (data != null) {

                viewModel.getTrackingLiveData().k(new Result2.Success<>(data, null, 2));
            }
        } else if (asyncResult.c()) {
            // The error is only logged here; the failure below reads the cause again.
            final Throwable error = asyncResult.a();
            Logger2.d.m(error);
            MutableLiveData<Result2<BundleWrapper<TrackingInfo>>> liveData = viewModel.getTrackingLiveData();
            Throwable cause = asyncResult.a();
            Intrinsics.checkNotNull(cause);
            // The failure keeps the data shown so far, or null before anything loaded, so an error
            // does not blank earlier tracking info.
            final Result2<BundleWrapper<TrackingInfo>> current = (Result2) viewModel.getTrackingLiveData().d();
            liveData.k(new Result2.Failure<>(cause, current == null ? null : current.getData(), null, 4));
        }
    }
}
