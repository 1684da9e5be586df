/*
 * Close listener for the search view in SearchProductsToAddToPackFragment: when the search closes
 * with a non-empty query, it empties the view model's searchQuery and calls setupObservers.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClearListener implements SearchView.OnCloseListener {

    public final SearchProductsToAddToPackFragment fragment;

    public SearchClearListener(SearchProductsToAddToPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClose() {
        SearchProductsToAddToPackFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty query skips both steps, so closing an already empty search does not set the
        // observers up again.
        if (fragment.getViewModel().searchQuery.length() > 0) {
            SearchProductsToAddToPackViewModel viewModel = fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter("", "<set-?>");
            viewModel.searchQuery = "";
            fragment.setupObservers();
        }
        // Returning false leaves SearchView's own close handling in place.
        return false;
    }
}
