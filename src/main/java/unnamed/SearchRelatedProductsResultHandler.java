/*
 * Handles a materialized Rx Notification of search results. A value is posted as Result2.Success
 * to the view model's result-ids live data, and an error is logged and posted there as
 * Result2.Failure.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Notification;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SearchRelatedProductsResultHandler implements Consumer {

    public final SearchRelatedProductsViewModel viewModel;

    public SearchRelatedProductsResultHandler(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {

        this.viewModel = searchRelatedProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchRelatedProductsViewModel searchRelatedProductsViewModel =
                this.viewModel;
        Notification asyncResult =
                (Notification) obj;

        final PagedList.Config config = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(searchRelatedProductsViewModel, "this$0");

        MutableLiveData<Result2<BundleWrapper<Integer>>> latestValueLiveData;
        Result2 serverResponse;
        if (asyncResult.isOnNext()) {
            latestValueLiveData = searchRelatedProductsViewModel.getResultIds();
            BundleWrapper value = (BundleWrapper) asyncResult.getValue();
            // checkNotNull throws if a next notification carries no value, rather than posting a
            // null success.
            Intrinsics.checkNotNull(value);
            serverResponse = new Result2.Success(value, null, 2);
        } else if (asyncResult.isOnError()) {
            Throwable error = asyncResult.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            latestValueLiveData = searchRelatedProductsViewModel.getResultIds();
            serverResponse = new Result2.Failure(error, null, null, 6);
        } else {
            return;
        }
        // postValue moves delivery to the main thread; if several values are posted before it
        // runs, observers see only the last one.
        latestValueLiveData.postValue(serverResponse);
    }
}
