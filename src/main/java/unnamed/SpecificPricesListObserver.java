/*
 * Receives each Result2 state of the observed list source as a one-argument Kotlin function and
 * renders it on ProductSpecificPricesFragment. Loading shows progress, Success hands its PagedList
 * to showPrices, and Failure either keeps an earlier list through showPrices or falls back to an
 * error placeholder. showPrices stops the swipe indicator, sets up the empty-list placeholder and
 * submits the list with the saved scroll state.
 */
package unnamed;

import android.view.View;
import androidx.paging.PagedList;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the product's specific prices on the specific prices screen: progress while loading, the list (an empty one
 * shows "no specific prices"), or the error; a failure that still carries a list keeps it and tells the error.
 */
public final class SpecificPricesListObserver extends Lambda implements Function1 {
    public final ProductSpecificPricesFragment fragment;

    public SpecificPricesListObserver(ProductSpecificPricesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        // Returns early while the binding is null, so a state delivered with no binding set
        // changes nothing; every later branch dereferences fragment.binding.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        if (state instanceof Result2.Loading) {
            ContentManager manager = fragment.getContentManager();
            // Progress is skipped while the swipe indicator is spinning, so a pull to refresh
            // keeps its own spinner instead of the list being replaced by the progress view.
            if (manager != null && !fragment.binding.swipeRefreshLayout.isRefreshing()) {
                ContentManager.showProgress(manager, null, null, 3);
            }
        } else if (state instanceof Result2.Success) {
            showPrices((PagedList) ((Result2.Success) state).data);
        } else if (state instanceof Result2.Failure) {
            // The indicator is stopped before both failure paths, because the placeholder path
            // never reaches showPrices, which would otherwise do it.
            fragment.binding.swipeRefreshLayout.setRefreshing(false);
            Throwable error = ((Result2.Failure) state).throwable;
            PagedList prices = (PagedList) state.getData();
            // Even with a list in hand, a forbidden or no-connection error drops it and shows the
            // error placeholder.
            if (prices != null && !AppUtils.isForbiddenOrNoConnection(error)) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
                showPrices(prices);
            } else {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholder(manager, null, new PlaceholderErrorHandler(1, error), 1);
                }
            }
        }
        return Unit.INSTANCE;
    }

    private void showPrices(PagedList prices) {
        FragmentProductEditSpecificPricesBinding binding = fragment.binding;
        binding.swipeRefreshLayout.setRefreshing(false);
        StringUtils2.showPlaceholder(binding.placeholder, R.string.no_specific_price,
                "binding.placeholder.context.getString(R.string.no_specific_price)", binding.placeholder,
                PlaceholderImage.NO_PRODUCT_SPECIFIC_PRICES);
        LoadRequest<ProductSpecificPricesFragment, ProductSpecificPriceListItem> selectionHelper = fragment.selectionHelper;
        // With no selection helper the list is not submitted. With one, savedState must already be
        // set, or checkNotNull throws; its scroll state is passed along with the list, and the
        // fragment is set as callback after the submit.
        if (selectionHelper != null) {
            CommandQueue savedState = fragment.savedState;
            Intrinsics.checkNotNull(savedState);
            selectionHelper.submitList(prices, savedState.getScrollState());
            selectionHelper.setCallback(fragment);
        }
    }
}
