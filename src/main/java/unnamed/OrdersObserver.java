package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import androidx.paging.PagedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the state of the orders list: progress while the first list loads, the list when it
 * came, and on a failure the list kept on screen with a snackbar, or the error placeholder when
 * there is nothing to show.
 */
public final class OrdersObserver implements Function1<Result2<PagedList<OrderListItem>>, Unit> {
    public final OrdersFragment fragment;

    public OrdersObserver(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(Result2<PagedList<OrderListItem>> state) {
        ContentManager contentManager = fragment.getContentManager();
        PagedList<OrderListItem> list = state.getData();
        if (state instanceof Result2.Success) {
            OrdersFragment.updateOrdersList(fragment, list);
        } else if (state instanceof Result2.Loading) {
            if (list == null && contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (state instanceof Result2.Failure) {
            fragment.binding.swipeRefresh.setRefreshing(false);
            if (list != null && !list.isEmpty()) {
                if (fragment.getView() != null) {
                    UiMessages.showErrorSnackbar(fragment.getView(), state.getThrowable(), null, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
                }
            } else if (contentManager != null) {
                contentManager.showPlaceholder(null, new OrdersPlaceholderBinder(fragment, (Result2) state));
            }
        }
        return Unit.INSTANCE;
    }
}
