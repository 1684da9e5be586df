package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The second step of the quantity settings screen's load (QuantitySettingsSwitchMapper): for the connection and
 * the shop paired by QuantitySettingsResultMapper, the stored quantity settings of the edited product in that
 * shop, with the labels of the edited language, again after every change of their tables.
 */
public final class ShopQuantityMapper implements ThrowingFunction<ComponentResult, Flowable<BundleWrapper<ProductQuantitySettings>>> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public ShopQuantityMapper(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Flowable<BundleWrapper<ProductQuantitySettings>> apply(ComponentResult target) {
        ProductQuantitySettingsEditViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(target, "$dstr$set$shopId");
        ConnectionSet set = (ConnectionSet) target.first;
        long shopId = (Long) target.second;
        return viewModel.repository.observeQuantitySettings(((DbConnection) set.first).id, shopId,
                viewModel.savedQuantityFlag, viewModel.productId);
    }
}
