package unnamed;

import androidx.appcompat.widget.SearchView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;

/**
 * Closing the search field of the related products search screen clears the query; the field
 * collapses as usual.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchRelatedProductsFragment fragment;

    public SearchCloseListener(SearchRelatedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        fragment.getViewModel().searchQuery = "";
        return false;
    }
}
