/*
 * Rx consumer that turns a Notification from the combination edit flow into a Result2 posted to
 * the view model's results LiveData. A next value becomes a success, and an error becomes a
 * failure that keeps the previous data. A completion notification changes nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import io.reactivex.Notification;
import timber.log.Timber;

public final class CombinationEditResultObserver implements Consumer {
    public final ProductCombinationEditViewModel viewModel;

    public CombinationEditResultObserver(ProductCombinationEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductCombinationEditViewModel productCombinationEditViewModel = this.viewModel;
        Notification asyncResult = (Notification) obj;
        Intrinsics.checkNotNullParameter(productCombinationEditViewModel, "");
        // A next notification whose BundleWrapper is null leaves the LiveData untouched.
        if (asyncResult.isOnNext()) {
            BundleWrapper bundleWrapper = (BundleWrapper) asyncResult.getValue();
            if (bundleWrapper != null) {
                productCombinationEditViewModel.getResultsLiveData().setValue(new Result2.Success<>(bundleWrapper, null, 2));
            }
        } else if (asyncResult.isOnError()) {
            Throwable error = asyncResult.getError();
            Timber.e(error);
            MutableLiveData resultsLiveData = productCombinationEditViewModel.getResultsLiveData();
            Intrinsics.checkNotNull(error);
            // The failure carries the data of the current result, if there is one, so the last
            // loaded data stays available alongside the error.
            Result2 result = (Result2) productCombinationEditViewModel.getResultsLiveData().getValue();
            resultsLiveData.setValue(new Result2.Failure<>(error, result != null ? result.getData() : null, null, 4));
        }
    }
}
