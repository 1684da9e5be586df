/*
 * Turns each barcode search data source it gets into a PagedList through
 * AppUtilsKt.createPagedList. It keeps no state, so the one shared INSTANCE serves every caller.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel.BarcodeScannerOrderPickingViewModel;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

/** The paged list of a barcode search source, with the barcode picking list's configuration. */
public final class ResultFilter implements ThrowingFunction<DataSource<Integer, OrderPickingProduct>, PagedList<OrderPickingProduct>> {
    public static final ResultFilter INSTANCE = new ResultFilter();

    @Override
    public PagedList<OrderPickingProduct> apply(DataSource<Integer, OrderPickingProduct> dataSource) {
        // Each call builds its own pair of executors and reuses the shared stateOptions of
        // BarcodeScannerOrderPickingViewModel.
        return AppUtilsKt.createPagedList(dataSource, new BackgroundExecutor(), new MainThreadExecutor(),
                BarcodeScannerOrderPickingViewModel.stateOptions);
    }
}
