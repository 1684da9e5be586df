/*
 * Turns a connection-set emission into a materialized Flowable. The connection is checked as a
 * Single, converted to a Flowable, then flat-mapped through a shop id loader and then a shop
 * quantity mapper, both built on the view model. materialize wraps values, errors and completion
 * as notifications, so a failure arrives as an item instead of an error signal.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class QuantitySettingsSwitchMapper implements ThrowingFunction {

    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantitySettingsSwitchMapper(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductQuantitySettingsEditViewModel this$0 = viewModel;
        BundleWrapper format = (BundleWrapper) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(format, "$dstr$connectionSet");
        // Both flatMaps pass delayErrors false and Flowable's default buffer size for concurrency
        // and prefetch.
        return AppUtils.checkConnectionSingle((ConnectionSet) format.value)
                .toFlowable()
                .flatMap(new QuantitySettingsShopIdLoader(this$0), false, Flowable.bufferSize(), Flowable.bufferSize())
                .flatMap(new ShopQuantityMapper(this$0), false, Flowable.bufferSize(), Flowable.bufferSize()).materialize();
    }
}
