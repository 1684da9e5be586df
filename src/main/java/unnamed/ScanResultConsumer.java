/*
 * Consumer of append paging states for the barcode-scanner order-picking list. Loading and success
 * states go straight to the adapter's append state. A failure is also logged with Timber and, when
 * the data source is counted and the fragment still has a view, shown in an error snackbar before
 * going to the adapter. Any other state type is dropped without touching the adapter.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ScanResultConsumer implements io.reactivex.functions.Consumer {
    public final OrderPickingAdapter adapter;
    public final OrderPickingProductPager dataSource;
    public final BarcodeScannerOrderPickingFragment fragment;

    public ScanResultConsumer( OrderPickingAdapter orderPickingAdapter, OrderPickingProductPager orderPickingProductPager, BarcodeScannerOrderPickingFragment barcodeScannerOrderPickingFragment ){
        this.adapter = orderPickingAdapter;
        this.dataSource = orderPickingProductPager;
        this.fragment = barcodeScannerOrderPickingFragment;
    }

    public final void accept( Object obj ){
        PagingRecyclerAdapter adapter = this.adapter;
        AbstractPagingSource dataSource = this.dataSource;
        Fragment this$0 = this.fragment;
        PagingState.AdjacentState state = (PagingState.AdjacentState) obj;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading and success skip this block and fall through to setAppendState.
        if (!(state instanceof PagingState.AdjacentState.AdjacentLoading) && !(state instanceof PagingState.AdjacentState.AdjacentSuccess)) {
            if (!(state instanceof PagingState.AdjacentState.AdjacentFailure)) {
                // Unknown state types return here, so the adapter keeps its previous append state.
                return;
            }
            PagingState.AdjacentState.AdjacentFailure failure = (PagingState.AdjacentState.AdjacentFailure) state;
            Throwable cause = failure.throwable;
            Timber.e(cause);
            // The snackbar appears only once the data source's counted flag is set; the failure is
            // logged either way.
            if (dataSource.counted) {
                View view = this$0.getView();
                // After the fragment's view is destroyed getView is null, so no snackbar is shown,
                // but the adapter is still updated.
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }
        }
        adapter.setAppendState(state);
    }
}
