/*
 * Error handler for the product count in the search for products to add to a pack. It logs the
 * throwable with Timber and then publishes it as a Failure state on the view model's count
 * LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class SearchErrorConsumer implements Consumer {
    public final SearchProductsToAddToPackViewModel viewModel;

    public SearchErrorConsumer(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        this.viewModel = searchProductsToAddToPackViewModel;
    }

    @Override
    public final void accept(Object o) {
        SearchProductsToAddToPackViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Timber.e(error);
        MutableLiveData<Result2<BundleWrapper<Integer>>> countState = viewModel.getCountLiveData();
        Intrinsics.checkNotNullExpressionValue(error, "");
        // LiveData.setValue throws when it is called off the main thread, so the Rx chain that
        // delivers errors here must observe on the main thread.
        countState.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
