package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * RelatedProductsSearchMapper's step: the checked connection set becomes the data source of the stored search
 * results, from the page the view model holds.
 */
public final class SearchResultFunction implements Function {
    public final SearchRelatedProductsViewModel viewModel;

    public SearchResultFunction(SearchRelatedProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(set, "it");
        return new SearchDataSource(set, viewModel.searchQuery, viewModel.page, viewModel.repository);
    }
}
