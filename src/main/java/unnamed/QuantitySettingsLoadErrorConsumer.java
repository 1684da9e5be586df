/*
 * Handles a failed quantity settings load by logging the error and putting a failure into the view
 * model's shop settings live data, which replaces whatever state that live data held.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class QuantitySettingsLoadErrorConsumer implements Consumer {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantitySettingsLoadErrorConsumer(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ProductQuantitySettingsEditViewModel viewModel = this.viewModel;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Timber.e(e);
        MutableLiveData<Result2<BundleWrapper<ProductQuantitySettings>>> state = viewModel.getShopLiveData();
        Intrinsics.checkNotNullExpressionValue(e, "");
        // No settings shown so far are carried into this failure: both trailing arguments are
        // null, unlike QuantitySettingsNotificationHandler, which keeps the previous data.
        state.setValue(new Result2.Failure<>(e, null, null, 6));
    }
}
