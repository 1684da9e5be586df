/*
 * Maps a ConnectionSet to the view model repository's search result. It uses the view model's
 * current searchQuery, the value 1 and the page size of DEFAULT_CONFIG.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

public final class RelatedProductsSetMapper implements ThrowingFunction {
    public final SearchRelatedProductsViewModel viewModel;

    public RelatedProductsSetMapper(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.viewModel = searchRelatedProductsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // searchQuery is read at each apply call, so a later change to the query affects later
        // mappings.
        SearchRelatedProductsViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        PagedList.Config pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        int i = 1;
        return viewModel.repository.search(connectionSet, viewModel.searchQuery,
                i, SearchRelatedProductsViewModel.DEFAULT_CONFIG.pageSize);
    }
}
