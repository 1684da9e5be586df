package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Puts each notification of the quantity settings screen's load (QuantitySettingsStreamFactory) into the view
 * model's shop settings: a value as a success, an error as a failure that keeps the settings shown so far.
 */
public final class QuantitySettingsNotificationHandler implements Consumer<Notification<BundleWrapper<ProductQuantitySettings>>> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantitySettingsNotificationHandler(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<BundleWrapper<ProductQuantitySettings>> notification) {
        MutableLiveData<Result2<BundleWrapper<ProductQuantitySettings>>> state = viewModel.getShopLiveData();
        if (notification.isOnNext()) {
            state.setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<BundleWrapper<ProductQuantitySettings>> previous = state.getValue();
            state.setValue(new Result2.Failure<>(error, previous == null ? null : previous.getData()));
        }
    }
}
