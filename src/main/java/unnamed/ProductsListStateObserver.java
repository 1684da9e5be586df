package unnamed;

import android.view.View;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the product list of the order details' products tab. A failure that still carries a list
 * keeps it on screen with a snackbar (unless the connection is gone or forbidden); otherwise the
 * error placeholder replaces the list.
 */
public final class ProductsListStateObserver implements Function1<Result2<PagedList<OrderProductItem>>, Unit> {
    public final OrderDetailsProductsFragment fragment;

    public ProductsListStateObserver(OrderDetailsProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<OrderProductItem>> state) {
        PagedList<OrderProductItem> list = state.getData();
        if (state instanceof Result2.Success && list != null) {
            OrderDetailsProductsFragment.showEmptyState(fragment, list);
        } else if (state instanceof Result2.Failure) {
            Throwable error = ((Result2.Failure<PagedList<OrderProductItem>>) state).throwable;
            if (list != null && !AppUtils.isForbiddenOrNoConnection(error)) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
                OrderDetailsProductsFragment.showEmptyState(fragment, list);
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
