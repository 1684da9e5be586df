package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

/**
 * Removes the product's stored customization fields, then hands on the fields the shop answered (the second step of the view model's createListSource).
 */
public final class CustomizationFieldsDatabaseCleaner implements ThrowingFunction {
    public final ProductCustomizationFieldsViewModel viewModel;
    public final ConnectionSet set;

    public CustomizationFieldsDatabaseCleaner(ProductCustomizationFieldsViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object fields) {
        return viewModel.repository.deleteCustomizationFields(((DbConnection) set.first).id, viewModel.productId).andThen(Single.just(fields));
    }
}
