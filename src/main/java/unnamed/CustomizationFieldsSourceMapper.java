package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;

/**
 * Builds the page source of the customization fields list for the resolved shop id: the product's fields with their
 * labels in the view model's language (ProductCustomizationFieldsViewModel.provideDataSource).
 */
public final class CustomizationFieldsSourceMapper implements ThrowingFunction {
    public final ConnectionSet set;
    public final ProductCustomizationFieldsViewModel viewModel;
    public final int initialPageKey;

    public CustomizationFieldsSourceMapper(ConnectionSet set, ProductCustomizationFieldsViewModel viewModel, int initialPageKey) {
        this.set = set;
        this.viewModel = viewModel;
        this.initialPageKey = initialPageKey;
    }

    @Override
    public final Object apply(Object shopId) {
        return new CustomizationFieldsDataSource(set, (Long) shopId, viewModel.languageId, viewModel.productId,
                initialPageKey, null, null, 0x60);
    }
}
