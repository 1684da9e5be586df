package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;

/**
 * For a usable set: the products of the view model's orders that carry its barcode, paged from the
 * view model's current page.
 */
public final class ScanSearchFunction implements ThrowingFunction<ConnectionSet, OrderPickingProductPager> {
    public final BarcodeScannerOrderPickingViewModel viewModel;

    public ScanSearchFunction(BarcodeScannerOrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public OrderPickingProductPager apply(ConnectionSet set) {
        return new OrderPickingProductPager(set, viewModel.orderIds, viewModel.barcode, viewModel.currentPage, null, null, 0x30);
    }
}
