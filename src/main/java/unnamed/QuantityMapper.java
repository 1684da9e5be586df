package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Single;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

/**
 * The refresh of the quantity settings screen: loads the product's settings from the shop into the
 * database, then gives the stored settings of the shop (connection and shop from QuantitySettingsMapper).
 */
public final class QuantityMapper implements ThrowingFunction<Object, Single<BundleWrapper<ProductQuantitySettings>>> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public QuantityMapper(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single<BundleWrapper<ProductQuantitySettings>> apply(Object value) {
        ComponentResult target = (ComponentResult) value;
        ConnectionSet set = (ConnectionSet) target.first;
        long shopId = (Long) target.second;
        ProductQuantitySettingsMapper repository = viewModel.repository;
        return repository.loadQuantitySettings(set, viewModel.productId)
                .andThen(repository.observeQuantitySettings(((DbConnection) set.first).id, shopId,
                        viewModel.savedQuantityFlag, viewModel.productId).firstOrError());
    }
}
