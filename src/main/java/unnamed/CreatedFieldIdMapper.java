package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;

import io.reactivex.functions.Function;

/**
 * The id the shop gave a new customization field: kept in the editor's dto (so the field is saved in the database
 * under it and later saves update it); the connection set goes on to the save step.
 */
public final class CreatedFieldIdMapper implements Function<Long, ConnectionSet> {
    public final ProductCustomizationFieldEditViewModel viewModel;
    public final ConnectionSet connectionSet;

    public CreatedFieldIdMapper(ProductCustomizationFieldEditViewModel viewModel, ConnectionSet connectionSet) {
        this.viewModel = viewModel;
        this.connectionSet = connectionSet;
    }

    @Override
    public ConnectionSet apply(Long id) {
        viewModel.customizationFieldDto.setId(id);
        return connectionSet;
    }
}
