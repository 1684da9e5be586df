package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

/**
 * Loads the product's customization fields from the shop for the resolved shop id (the first step of the view model's createListSource).
 */
public final class CustomizationFieldsLoader implements ThrowingFunction {
    public final ProductCustomizationFieldsViewModel viewModel;
    public final ConnectionSet set;

    public CustomizationFieldsLoader(ProductCustomizationFieldsViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object shopId) {
        return viewModel.repository.loadCustomizationFields(set, (Long) shopId, viewModel.productId);
    }
}
