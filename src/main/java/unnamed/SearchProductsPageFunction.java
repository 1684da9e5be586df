/*
 * Maps each emitted ConnectionSet to a products query for the pack-editing search screen. The pack
 * id, connection id and search query are read from the view model on every call, so a new set uses
 * whatever values the view model holds at that moment.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;

public final class SearchProductsPageFunction implements ThrowingFunction {
    public final SearchProductsToAddToPackViewModel viewModel;

    public SearchProductsPageFunction(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        this.viewModel = searchProductsToAddToPackViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel = this.viewModel;
        PagedList.Config config = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(searchProductsToAddToPackViewModel, "this$0");
        Intrinsics.checkNotNullParameter((ConnectionSet) obj, "set");
        ProductSearchRepository pagingProductToAddListRepository = searchProductsToAddToPackViewModel.repository;
        // The literal 1 and CONFIG's pageSize are passed with every query, so the page size
        // follows the shared paging configuration instead of a value fixed here.
        return pagingProductToAddListRepository.getProducts((ConnectionSet) obj, searchProductsToAddToPackViewModel.packId, searchProductsToAddToPackViewModel.connectionId, searchProductsToAddToPackViewModel.searchQuery, 1, SearchProductsToAddToPackViewModel.CONFIG.pageSize);
    }
}
