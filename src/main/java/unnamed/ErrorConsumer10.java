/*
 * Handles a failed quantity load for the product quantity settings screen. It logs the Throwable
 * with Timber and publishes a Result2.Failure holding it to the view model's quantity LiveData, so
 * observers see the error instead of a value.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorConsumer10 implements Consumer {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public ErrorConsumer10(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
         ProductQuantitySettingsEditViewModel viewModel = this.viewModel;

         // The value must be a Throwable, or this cast throws ClassCastException.
         final Throwable it = (Throwable) value;
         Timber.e(it);
         MutableLiveData<Result2<BundleWrapper<Long>>> quantity = viewModel.getQuantityLiveData();
         // setValue on MutableLiveData must run on the main thread, so this consumer has to be
         // invoked there.
         quantity.setValue(new Result2.Failure<>(it, null, null, 6));
    }
}
