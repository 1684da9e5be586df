/*
 * RxJava error callback for the description view model: it logs the Throwable with Timber and
 * publishes a Result2.Failure on the view model's live data.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ProductEditDescriptionErrorConsumer implements Consumer {
    public final ProductEditDescriptionViewModel viewModel;

    public ProductEditDescriptionErrorConsumer(ProductEditDescriptionViewModel productEditDescriptionViewModel) {
        this.viewModel = productEditDescriptionViewModel;
    }

    // Logs the error and publishes a failed state for the translated description.
    @Override
    public final void accept(Object obj) {
        ProductEditDescriptionViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        // Throws if the captured view model is null, before anything is logged.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Timber.e(error);
        MutableLiveData<Result2<BundleWrapper<String>>> translatedDescription = viewModel.getLiveData();
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // MutableLiveData.setValue must run on the main thread and throws IllegalStateException
        // otherwise, so this consumer has to be invoked there.
        translatedDescription.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
