/*
 * RxJava error handler for the specific price edit screen. It logs the throwable and publishes a
 * Failure into the view model's shops state.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class SpecificPriceErrorConsumer implements ValueConsumer {
    public final ProductSpecificPriceEditViewModel viewModel;

    public SpecificPriceErrorConsumer(ProductSpecificPriceEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductSpecificPriceEditViewModel productSpecificPriceEditViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        // Checks the captured view model before using it.
        Intrinsics.checkNotNullParameter(productSpecificPriceEditViewModel, "this$0");
        Timber.e(th);
        // This LiveData normally carries the full tuple of edit data and lookup lists; the Failure
        // replaces it, so observers see the error instead.
        MutableLiveData<Result2<Tuple8<BundleWrapper<ProductSpecificPriceEdit>, Boolean, BundleWrapper<Integer>, List<ValueTitleItem>, List<Currency>, List<Country>, List<GroupName>, List<ProductCombinationKey>>>> liveData = productSpecificPriceEditViewModel.getShopsState();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // setValue must run on the main thread, so this consumer has to be invoked there.
        liveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
