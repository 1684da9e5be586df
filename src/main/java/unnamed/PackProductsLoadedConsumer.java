/*
 * On each emission it moves the view model's paging LiveData into a Loading state. The PagedList
 * currently held is carried over, so earlier pages stay in the new value.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;

public final class PackProductsLoadedConsumer implements Consumer {
    public final SearchProductsToAddToPackViewModel viewModel;

    public PackProductsLoadedConsumer(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        this.viewModel = searchProductsToAddToPackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        PagedList.Config pagedListConfig = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(searchProductsToAddToPackViewModel, "this$0");
        MutableLiveData pagingLiveData = searchProductsToAddToPackViewModel.getPagingLiveData();
        // Before any value has been set, d is null and Loading gets null data; otherwise the data
        // held in the current Result2 is cast to PagedList.
        Result2 d = (Result2) searchProductsToAddToPackViewModel.getPagingLiveData().getValue();
        pagingLiveData.setValue(new Result2.Loading<>(d == null ? null : (PagedList) d.getData(), null, 2));
    }
}
