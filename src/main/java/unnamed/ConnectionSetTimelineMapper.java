/*
 * Turns each BundleWrapper into a stream of forward-thread results for its connection set. The set
 * is checked by AppUtils.checkConnectionSingle, the resulting single becomes a Flowable, each
 * value is expanded by ForwardThreadsFlatMapper, and the output is materialized.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineForwardThreadViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Maps a connection set to the forward threads loaded for it.
 */
public final class ConnectionSetTimelineMapper implements Function {
    public final OrderTimelineForwardThreadViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        OrderTimelineForwardThreadViewModel this$0 = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$connectionSet");
        Flowable stream = AppUtils.checkConnectionSingle((ConnectionSet) bundleWrapper.connectionSet).toFlowable();
        ForwardThreadsFlatMapper mapper = new ForwardThreadsFlatMapper(this$0);
        // Passing Flowable.bufferSize() as both maxConcurrency and prefetch keeps the same
        // defaults as the shorter flatMap overload; false means errors are not delayed.
        int bufferSize = Flowable.bufferSize();
        Flowable flatMap = stream.flatMap(mapper, false, bufferSize, bufferSize);
        // materialize wraps items, the error and completion as Notification values, so a failure
        // reaches the subscriber as an onNext notification instead of an onError signal.
        return flatMap.materialize();
    }

    public ConnectionSetTimelineMapper(OrderTimelineForwardThreadViewModel orderTimelineForwardThreadViewModel) {
        this.viewModel = orderTimelineForwardThreadViewModel;
    }
}
