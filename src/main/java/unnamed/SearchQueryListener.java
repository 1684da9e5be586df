package unnamed;

import androidx.appcompat.widget.SearchView;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;

/**
 * The search field of the pack's product search: a changed phrase starts a new search; submitting
 * changes nothing more.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchProductsToAddToPackFragment fragment;

    public SearchQueryListener(SearchProductsToAddToPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        String text = newText != null ? newText : "";
        if (text.equals(fragment.getViewModel().searchQuery)) {
            return false;
        }
        fragment.getViewModel().searchQuery = text;
        fragment.setupObservers();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
