/*
 * Turns each materialized Rx notification from the barcode product search into a Result2 value on
 * the view model's result LiveData. A next item publishes its paged list as a success. An error is
 * logged and published as a failure that keeps whichever paged list the LiveData held before. A
 * completion notification matches neither branch and changes nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import io.reactivex.Notification;
import timber.log.Timber;

public final class BarcodeResultConsumer implements Consumer {
    public final BarcodeScannerOrderPickingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        BarcodeScannerOrderPickingViewModel viewModel = this.viewModel;
        Notification result = (Notification) o;
        PagedList.Config stateOptions = BarcodeScannerOrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (result.isOnNext()) {
            MutableLiveData<Result2<PagedList<OrderPickingProduct>>> resultData = viewModel.getResultData();
            PagedList pagedList = (PagedList) result.getValue();
            Intrinsics.checkNotNull(pagedList);
            resultData.setValue(new Result2.Success<>(pagedList, null, 2));
        } else if (result.isOnError()) {
            Throwable error = result.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            MutableLiveData<Result2<PagedList<OrderPickingProduct>>> resultData = viewModel.getResultData();
            // The previous value is read before setValue so the failure can carry the last
            // published page list; it is null when nothing was published yet.
            Result2<PagedList<OrderPickingProduct>> current = (Result2) viewModel.getResultData().getValue();
            PagedList pagedList = current == null
                    ? null
                    : current.getData();
            resultData.setValue(new Result2.Failure<>(error, pagedList, null, 4));
        }
    }

    public BarcodeResultConsumer(BarcodeScannerOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
