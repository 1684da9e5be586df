package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;

import io.reactivex.functions.BiPredicate;

/**
 * The barcode picking list is built again only for a selected set that differs in connection or
 * issues ("areSameEnough(previous, current)", as ConnectionChangeComparator compares them).
 */
public final class SelectedSetSource implements BiPredicate<BundleWrapper, BundleWrapper> {
    public final BarcodeScannerOrderPickingViewModel viewModel;

    public SelectedSetSource(BarcodeScannerOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(BundleWrapper previous, BundleWrapper current) {
        return ConnectionChangeComparator.INSTANCE.test(previous, current);
    }
}
