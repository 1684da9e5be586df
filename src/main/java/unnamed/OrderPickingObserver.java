/*
 * Handles each append-side paging state and forwards it to the adapter. Loading and success states
 * go straight to setAppendState. A failure is logged through Timber and, when the data source's
 * counted flag is set and the fragment still has a view, shown as an error snackbar; it is then
 * forwarded too. Any other AdjacentState subtype returns early and never reaches the adapter.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class OrderPickingObserver implements io.reactivex.functions.Consumer {
    public final OrderPickingAdapter adapter;
    public final OrderPickingDataSource dataSource;
    public final OrderPickingFragment fragment;

    public OrderPickingObserver(OrderPickingAdapter adapter, OrderPickingDataSource dataSource, OrderPickingFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PagingRecyclerAdapter adapter = this.adapter;
        AbstractPagingSource dataSource = this.dataSource;
        Fragment fragment = this.fragment;
        PagingState.AdjacentState state = (PagingState.AdjacentState) obj;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!(state instanceof PagingState.AdjacentState.AdjacentLoading) && !(state instanceof PagingState.AdjacentState.AdjacentSuccess)) {
            if (!(state instanceof PagingState.AdjacentState.AdjacentFailure)) {
                return;
            }
            PagingState.AdjacentState.AdjacentFailure failure = (PagingState.AdjacentState.AdjacentFailure) state;
            Throwable error = failure.throwable;
            Timber.e(error);
            if (dataSource.counted) {
                View view = fragment.getView();
                // getView() is null before the fragment's view is created or after it is
                // destroyed; only the snackbar is skipped then, and the failure still reaches the
                // adapter below.
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                }
            }
        }
        adapter.setAppendState(state);
    }
}
