/*
 * Maps a wrapped connection set to a stream of notifications. The connection is checked, the
 * result is passed through a ScanSearchFunction bound to the view model and then through
 * ResultFilter, and the resulting Flowable is materialized.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import androidx.paging.PagedList;

public final class BarcodeScanResultMapper implements ThrowingFunction {

    public final BarcodeScannerOrderPickingViewModel viewModel;

    public BarcodeScanResultMapper(BarcodeScannerOrderPickingViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object o) {

        final BarcodeScannerOrderPickingViewModel viewModel = this.viewModel;
        final BundleWrapper wrapper = (BundleWrapper) o;
        final PagedList.Config stateOptions = BarcodeScannerOrderPickingViewModel.stateOptions;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$set");

        final Flowable flatMap = AppUtils.checkConnectionSingle((ConnectionSet) wrapper.value).toFlowable()
            .map(new ScanSearchFunction(viewModel))
            .map(ResultFilter.INSTANCE);

        // materialize turns each item, error and completion into a Notification value, so a failed
        // connection check reaches the downstream as data rather than ending the outer stream with
        // an error.
        return flatMap.materialize();
    }
}
