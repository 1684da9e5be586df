/*
 * Runnable that refreshes the barcode order-picking list while keeping the user's place. It does
 * nothing unless the fragment's list is showing an OrderPickingAdapter. When it is, the adapter's
 * current page key is copied into the view model before refresh is called.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;

public final class ScannerAdapterSyncRunnable implements Runnable {
    public final BarcodeScannerOrderPickingFragment fragment;

    public ScannerAdapterSyncRunnable(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BarcodeScannerOrderPickingFragment fragment = this.fragment;
        FragmentOrderPickingBarcodeScannerBinding binding = fragment.binding;
        OrderPickingAdapter pickingAdapter = null;
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter adapter;
        // A binding without a recycler view counts the same as a missing adapter.
        if (recyclerView == null) {
            adapter = null;
        } else {
            adapter = recyclerView.getAdapter();
        }
        // Any other adapter type leaves pickingAdapter null and skips the refresh.
        if (adapter instanceof OrderPickingAdapter) {
            pickingAdapter = (OrderPickingAdapter) adapter;
        }
        if (pickingAdapter != null) {
            BarcodeScannerOrderPickingViewModel viewModel = fragment.getViewModel();
            // The shown page is kept before refresh() so the new list starts at the page the user sees.
            viewModel.currentPage = AppUtilsKt.getPageState(pickingAdapter).currentPageKey;
            viewModel.refresh();
        }
    }
}
