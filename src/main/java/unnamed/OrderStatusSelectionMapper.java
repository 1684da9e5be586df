/*
 * Maps a BundleWrapper whose first element is a ConnectionSet to a materialized Flowable. The
 * connection is checked, each result is mapped by OrderStatusSnapshotMapper, and the mapped
 * results are flat-mapped by ConnectionStatusMapper.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class OrderStatusSelectionMapper implements ThrowingFunction {

    public OrderStatusSelectionMapper(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        final var viewModel = this.viewModel;
        BundleWrapper pair = (BundleWrapper) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set");
        Flowable items = AppUtils.checkConnectionSingle((ConnectionSet) pair.first).toFlowable()
                .map(new OrderStatusSnapshotMapper(viewModel));
        ConnectionStatusMapper statusMapper = new ConnectionStatusMapper(viewModel);
        int bufferSize = Flowable.bufferSize();
        // Flowable.bufferSize() serves as both the maximum concurrency and the prefetch, and
        // errors are not delayed.
        Flowable result = items.flatMap(statusMapper, false, bufferSize, bufferSize);
        // materialize turns values, the error and completion into Notification items, so a failure
        // reaches the subscriber as data instead of ending the stream with an error.
        return result.materialize();
    }

    public final OrderStatusSelectorPopupViewModel viewModel;

}
