package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * ProductCustomizationFieldsMapper's step: the connection set with its shop id becomes the stored customization
 * field in that shop and the language being edited, again after each change.
 */
public final class CustomizationFieldsResultMapper implements Function {
    public final ProductCustomizationFieldEditViewModel viewModel;

    public CustomizationFieldsResultMapper(ProductCustomizationFieldEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        ConnectionSet set = (ConnectionSet) pair.getFirst();
        Long shopId = (Long) pair.getSecond();
        return viewModel.repository.observeCustomizationField(((DbConnection) set.first).id, shopId, viewModel.savedId,
                viewModel.getCustomizationFieldId());
    }
}
