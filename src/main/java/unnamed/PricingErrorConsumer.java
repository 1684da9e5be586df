/*
 * Error consumer for the pricing settings screen that logs the throwable with Timber and puts a
 * Result2.Failure into the view model's pricing settings LiveData, so observers of that LiveData
 * see the failure.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PricingErrorConsumer implements Consumer {
    public final ProductPricingSettingsEditViewModel viewModel;

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        ProductPricingSettingsEditViewModel viewModel = this.viewModel;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Timber.e(e);
        MutableLiveData state = viewModel.getPricingSettingsLiveData();
        Intrinsics.checkNotNullExpressionValue(e, "");
        // As with any MutableLiveData.setValue, this call is only allowed on the main thread.
        state.setValue(new Result2.Failure<>(e, null, null, 6));
    }

    public PricingErrorConsumer(ProductPricingSettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
