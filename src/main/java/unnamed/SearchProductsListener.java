/*
 * Pushes search box text into the pack-products search view model and re-runs the fragment's
 * observer setup whenever the text changes.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchProductsListener implements SearchView.OnQueryTextListener
{
    public final SearchProductsToAddToPackFragment fragment;

    public SearchProductsListener(SearchProductsToAddToPackFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        boolean isSearchQueryChanged = false;
        // Compared before the null fallback, so null text counts as a change against a stored "":
        // it reassigns "" and calls setupObservers again.
        if(!Intrinsics.areEqual(fragment.getViewModel().searchQuery, newText))
        {
            SearchProductsToAddToPackViewModel viewModel = fragment.getViewModel();
            if(newText == null)
            {
                newText = "";
            }
            viewModel.searchQuery = newText;
            fragment.setupObservers();
            isSearchQueryChanged = true;
        }
        // True only when the query changed, telling SearchView the change was handled.
        return isSearchQueryChanged;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }
}
