/*
 * Maps an emitted BundleWrapper holding a ConnectionSet to a stream of search results wrapped as
 * notifications.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import io.reactivex.Flowable;

public final class SearchProductsToPackMapper implements ThrowingFunction {

    public SearchProductsToPackMapper(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        this.viewModel = searchProductsToAddToPackViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel = this.viewModel;
        BundleWrapper pair = (BundleWrapper) obj;
        PagedList.Config pagedListConfig = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(searchProductsToAddToPackViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set");

        // The connection check becomes a Flowable whose item is flat-mapped through
        // SearchProductsPageFunction, with errors not delayed and bufferSize as both concurrency
        // and prefetch. materialize then turns items, errors and completion into Notification
        // items, so an error reaches subscribers as data instead of ending their stream.
        return AppUtils.checkConnectionSingle((ConnectionSet) pair.value).toFlowable().flatMap(new SearchProductsPageFunction(searchProductsToAddToPackViewModel), false, Flowable.bufferSize(), Flowable.bufferSize()).materialize();
    }

    public final SearchProductsToAddToPackViewModel viewModel;
}
