package unnamed;

import android.view.View;
import androidx.paging.PagedList;
import com.melvirix.assistant.ui.customers.details.tabs.orders.CustomerDetailsOrdersFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the customer's orders state: a loaded page list (also the last one known when a reload
 * fails, with the error in a snackbar) goes to the list; a failure with nothing loaded shows the
 * error placeholder.
 */
public final class CustomerOrdersListObserver extends Lambda<Unit> implements Function1<Result2<PagedList<OrderListItem>>, Unit> {
    public final CustomerDetailsOrdersFragment fragment;

    public CustomerOrdersListObserver(CustomerDetailsOrdersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<OrderListItem>> state) {
        PagedList<OrderListItem> list = state.getData();
        if (state instanceof Result2.Success && list != null) {
            CustomerDetailsOrdersFragment.onOrdersLoaded(fragment, list);
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getThrowable();
            if (list != null && !AppUtils.isForbiddenOrNoConnection(error)) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
                CustomerDetailsOrdersFragment.onOrdersLoaded(fragment, list);
            } else {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new PlaceholderErrorHandler(1, error), 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
