package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

/**
 * Stores the fields the shop answered, after CustomizationFieldsDatabaseCleaner removed the product's stored ones (the last step of the view model's createListSource).
 */
public final class CustomizationFieldsSaver implements ThrowingFunction {
    public final ProductCustomizationFieldsViewModel viewModel;
    public final ConnectionSet set;

    public CustomizationFieldsSaver(ProductCustomizationFieldsViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object fields) {
        return (Completable) viewModel.repository.saveCustomizationFields(((DbConnection) set.first).id, viewModel.productId, (List) fields);
    }
}
