/*
 * When the picking list starts loading again, its result becomes Loading but still carries the
 * list last shown.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;

/** The barcode picking list loads again: Loading, keeping the list shown so far. */
public final class LoadingStateAction implements Consumer<Object> {
    public final BarcodeScannerOrderPickingViewModel viewModel;

    public LoadingStateAction(BarcodeScannerOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object set) {
        MutableLiveData<Result2<PagedList<OrderPickingProduct>>> listData = viewModel.getResultData();
        Result2<PagedList<OrderPickingProduct>> last = listData.getValue();
        // With no earlier value, Loading carries null, so the screen has no list to keep showing.
        // setValue requires this consumer to run on the main thread.
        listData.setValue(new Result2.Loading<>(last != null ? last.getData() : null));
    }
}
