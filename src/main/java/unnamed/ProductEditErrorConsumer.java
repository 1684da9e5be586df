/*
 * RxJava error consumer for the basic product edit screen: logs the throwable with Timber, then
 * publishes a Result2.Failure wrapping it to the view model's results LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ProductEditErrorConsumer implements Consumer {
    public final ProductEditBasicViewModel viewModel;

    @Override
    public final void accept(Object throwable) {
        ProductEditBasicViewModel viewModel = this.viewModel;
        Throwable th = (Throwable) throwable;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Timber.e(th);
        MutableLiveData<Result2<BundleWrapper<ProductDefaults>>> resultsLiveData = viewModel.getResultsLiveData();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer has
        // to deliver its errors there.
        resultsLiveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }

    public ProductEditErrorConsumer(ProductEditBasicViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
