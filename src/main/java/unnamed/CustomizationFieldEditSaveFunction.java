/*
 * Given the connection set the chain supplies, calls the view model's repository
 * deleteCustomizationField for the field id the view model holds. The connection id comes from
 * set.first and the product id from the view model's dto, and the resulting Completable is
 * returned.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/** After the shop deleted the edited customization field: removes it from the database too. */
public final class CustomizationFieldEditSaveFunction implements Function<ConnectionSet, Completable> {
    public final ProductCustomizationFieldEditViewModel viewModel;

    public CustomizationFieldEditSaveFunction(ProductCustomizationFieldEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ConnectionSet set) {
        Intrinsics.checkNotNullParameter(set, "set");
        Long fieldId = viewModel.getCustomizationFieldId();
        // A view model without a field id fails here with an exception, before any delete is
        // requested.
        Intrinsics.checkNotNull(fieldId);
        return viewModel.repository.deleteCustomizationField(((DbConnection) set.first).id,
                viewModel.customizationFieldDto.getProductId(), fieldId);
    }
}
