package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

/**
 * Publishes a loaded pricing result as a success, or a loading error together
 * with the previously loaded data as a failure, into the view model's
 * pricing settings live data.
 */
public final class ProductPricingObserver implements Consumer {
    public final ProductPricingSettingsEditViewModel viewModel;

    public ProductPricingObserver(ProductPricingSettingsEditViewModel productPricingSettingsEditViewModel) {
        this.viewModel = productPricingSettingsEditViewModel;
    }

    @Override
    public final void accept(Object o) {
        ProductPricingSettingsEditViewModel viewModel = this.viewModel;
        Notification it = (Notification) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // An onNext carrying a non-null ComponentResult is published as a Success; a null value,
        // like an onComplete notification, changes nothing.
        if (it.isOnNext()) {
            ComponentResult componentResult = (ComponentResult) it.getValue();
            if (componentResult != null) {
                viewModel.getPricingSettingsLiveData().setValue(new Result2.Success<>(componentResult, null, 2));
                return;
            }
            return;
        }
        // On error the throwable is logged and published as a Failure that keeps the data of the
        // value currently held, so observers still have the previous pricing settings. For
        // example, if the live data holds Success(A) and error E arrives, it becomes Failure(E,
        // A); if it holds nothing, the data is null.
        if (it.isOnError()) {
            Throwable a2 = it.getError();
            Timber.e(a2);
            MutableLiveData<Result2<ComponentResult<BundleWrapper<ProductPricingSettings2>, List<TaxRulesGroupKey>>>>
                    pricingSettingsLiveData = viewModel.getPricingSettingsLiveData();
            // getError is non-null for an error notification, so this check does not throw here.
            Intrinsics.checkNotNull(a2);
            Result2<ComponentResult<BundleWrapper<ProductPricingSettings2>, List<TaxRulesGroupKey>>> result2 =
                    (Result2) viewModel.getPricingSettingsLiveData().getValue();
            ComponentResult data = result2 == null ? null : result2.getData();
            pricingSettingsLiveData.setValue(new Result2.Failure<>(a2, data, null, 4));
        }
    }
}
