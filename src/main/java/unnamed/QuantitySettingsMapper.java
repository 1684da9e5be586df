package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuantitySettingsMapper implements ThrowingFunction {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantitySettingsMapper(final ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel) {
        this.viewModel = productQuantitySettingsEditViewModel;
    }

    @Override
    public final Object apply(Object object) {
        ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet)object;
        Intrinsics.checkNotNullParameter((Object)productQuantitySettingsEditViewModel, (Object)"");
        Intrinsics.checkNotNullParameter((Object)connectionSet, (Object)"set");
        return productQuantitySettingsEditViewModel.loadShopId(connectionSet).map(new QuantitySettingsResultMapper(connectionSet));
    }
}
