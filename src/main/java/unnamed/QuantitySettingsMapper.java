/*
 * RxJava mapping function for the quantity settings view model. For each ConnectionSet it loads
 * the shop id through the view model. It then maps that result with a QuantitySettingsResultMapper
 * that also holds the set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuantitySettingsMapper implements ThrowingFunction<ConnectionSet, io.reactivex.Single> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantitySettingsMapper(final ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel) {
        this.viewModel = productQuantitySettingsEditViewModel;
    }

    @Override
    public final io.reactivex.Single apply(ConnectionSet object) {
        ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet)object;
        // Throws if the view model or the incoming set is null.
        Intrinsics.checkNotNullParameter(productQuantitySettingsEditViewModel, "");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        return productQuantitySettingsEditViewModel.loadShopId(connectionSet).map(new QuantitySettingsResultMapper(connectionSet));
    }
}
