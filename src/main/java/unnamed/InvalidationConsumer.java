/*
 * Consumer of paging page states for the order-picking list. Loading and Success states go
 * straight to the adapter's prepend state. A Failure is logged through Timber, shown as an error
 * snackbar when the data source's counted flag is set and the fragment still has a view, and then
 * passed to the adapter too. Any other state is dropped without touching the adapter.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class InvalidationConsumer implements Consumer {
    public final /* synthetic */ OrderPickingAdapter adapter;

    public final /* synthetic */ OrderPickingDataSource dataSource;

    public final /* synthetic */ OrderPickingFragment fragment;

    @Override
    public final void accept(Object obj) {
        PagingRecyclerAdapter adapter = this.adapter;
        AbstractPagingSource abstractPagingSource = this.dataSource;
        Fragment fragment = this.fragment;
        PagingState.PageState state = (PagingState.PageState) obj;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(abstractPagingSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // True only for states that are neither Loading nor Success, which are the states that
        // need the failure or drop handling below.
        if (state instanceof PagingState.PageState.PageLoading ? false : !(state instanceof PagingState.PageState.PageSuccess)) {
            if (!(state instanceof PagingState.PageState.PageFailure)) {
                return;
            }
            PagingState.PageState.PageFailure pageFailure = (PagingState.PageState.PageFailure) state;
            Throwable throwable = pageFailure.throwable;
            Timber.e(throwable);
            if (abstractPagingSource.counted) {
                View view = fragment.getView();
                // getView is null once the fragment's view is gone; the snackbar is then skipped,
                // but the state still reaches the adapter.
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, pageFailure.throwable, null, 0, 12);
                }
            }
        }
        adapter.setPrependState(state);
    }

    public InvalidationConsumer(OrderPickingAdapter orderPickingAdapter, OrderPickingDataSource orderPagingSource, OrderPickingFragment orderPickingFragment) {
        this.adapter = orderPickingAdapter;
        this.dataSource = orderPagingSource;
        this.fragment = orderPickingFragment;
    }
}
