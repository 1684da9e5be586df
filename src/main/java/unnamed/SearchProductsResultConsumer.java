/*
 * Consumes materialized Rx notifications from a product search and turns them into Result2 values
 * on the view model's count LiveData. A value becomes a Success holding the BundleWrapper, an
 * error is logged with Timber and becomes a Failure, and a completion notification changes nothing
 * that observers see.
 */
package unnamed;

import androidx.paging.PagedList;
import io.reactivex.Notification;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Publishes the count of a finished search, or its error, to the view model.
 */
public final class SearchProductsResultConsumer implements Consumer {

    public final SearchProductsToAddToPackViewModel viewModel;

    public SearchProductsResultConsumer(SearchProductsToAddToPackViewModel m) {
        viewModel = m;
    }

    @Override
    public final void accept(Object o) {
        SearchProductsToAddToPackViewModel model = viewModel;
        Notification asyncModel = (Notification) o;

        PagedList.Config config = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(model, "");

        // A notification is at most one of onNext or onError, and onComplete matches neither
        // branch.
        if (asyncModel.isOnNext()) {
            MutableLiveData<Result2<BundleWrapper<Integer>>> source = model.getCountLiveData();

            BundleWrapper<Integer> value = (BundleWrapper<Integer>) asyncModel.getValue();
            Intrinsics.checkNotNull(value);

            source.setValue(new Result2.Success<>(value, null, 2));
        } else if (asyncModel.isOnError()) {
            Throwable error = asyncModel.getError();
            Intrinsics.checkNotNull(error);

            Timber.e(error);

            MutableLiveData<Result2<BundleWrapper<Integer>>> source = model.getCountLiveData();
            // setValue requires the main thread, so notifications must be delivered to this
            // consumer on it.
            source.setValue(new Result2.Failure<>(error, null, null, 6));
        }
    }
}
