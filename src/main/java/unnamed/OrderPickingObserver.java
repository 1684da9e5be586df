package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loading and Success states go straight to the adapter. Failure is logged, may show a snackbar,
 * and is then submitted too. Any other state is ignored.
 */
public final class OrderPickingObserver implements ValueConsumer {
    public final OrderPickingAdapter adapter;
    public final OrderPagingSource dataSource;
    public final OrderPickingFragment fragment;

    public OrderPickingObserver(OrderPickingAdapter adapter, OrderPagingSource dataSource, OrderPickingFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        PagingAdapter adapter = this.adapter;
        PagedDataSource dataSource = this.dataSource;
        Fragment fragment = this.fragment;
        PagingState.AdjacentState state = (PagingState.AdjacentState) obj;
        int flags = OrderPickingFragment.FLAGS;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dataSource, "$dataSource");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!(state instanceof PagingState.AdjacentState.Loading) && !(state instanceof PagingState.AdjacentState.Success)) {
            if (!(state instanceof PagingState.AdjacentState.Failure)) {
                return;
            }
            PagingState.AdjacentState.Failure failure = (PagingState.AdjacentState.Failure) state;
            Throwable error = failure.error;
            AppLog.logger.error(error);
            // The snackbar is shown only when dataSource.showErrors is set and W is non-null.
            if (dataSource.showErrors) {
                View view = fragment.getView();
                if (view != null) {
                    ErrorSnackbar.show(view, failure.error, null, 0, 12);
                }
            }
        }
        adapter.submitState(state);
    }
}
