/*
 * Consumer that, on each BundleWrapper emission, sets the view model's results LiveData to Loading
 * and keeps the data of the previous result; the emitted value itself is never read.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;

public final class RelatedProductsSyncConsumer implements Consumer {
    public final RelatedProductsViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        RelatedProductsViewModel relatedProductsViewModel = this.viewModel;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        PagedList.Config config = RelatedProductsViewModel.stateConfig;
        Intrinsics.checkNotNullParameter(relatedProductsViewModel, "this$0");
        MutableLiveData resultsLiveData = relatedProductsViewModel.getResultsLiveData();
        Result2 result2 = (Result2) relatedProductsViewModel.getResultsLiveData().getValue();
        // The current value's PagedList is carried into Loading, so observers keep the previously
        // loaded pages; with no previous value, Loading carries null data. setValue means this
        // must run on the main thread.
        resultsLiveData.setValue(new Result2.Loading<>(result2 == null ? null : (PagedList) result2.getData(), null, 2));
    }

    public RelatedProductsSyncConsumer(RelatedProductsViewModel relatedProductsViewModel) {
        this.viewModel = relatedProductsViewModel;
    }
}
