/*
 * For each connection set, loads the shop id through the quantity settings view model. It maps the
 * result with a QuantitySettingsResultMapper built around the same set and returns it as a
 * Flowable.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuantitySettingsShopIdLoader implements ThrowingFunction {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantitySettingsShopIdLoader(ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel) {
        this.viewModel = productQuantitySettingsEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productQuantitySettingsEditViewModel, "this$0");
        // A null set throws here, before any loading starts.
        Intrinsics.checkNotNullParameter(set, "set");
        return productQuantitySettingsEditViewModel.loadShopId(set).map(new QuantitySettingsResultMapper(set)).toFlowable();
    }
}
