/*
 * Saves a product's assigned categories. Each input pair supplies a long and a component result,
 * which go to the view model's repository together with the held connection's id and the view
 * model's product id. The repository's return value is passed back unchanged.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;

public final class AssignedCategoriesLoadFunction implements ThrowingFunction {
    public final AssignedProductCategoriesViewModel viewModel;
    public final ConnectionSet set;

    public AssignedCategoriesLoadFunction(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel, ConnectionSet set) {
        this.viewModel = assignedProductCategoriesViewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        AssignedProductCategoriesViewModel assignedProductCategoriesViewModel = this.viewModel;
        ComponentResult set = this.set;
        // The input must be a Pair whose first value is a Long and whose second is a
        // ComponentResult, or the casts throw.
        Pair pair = (Pair) obj;
        Long l = (Long) pair.getFirst();
        ComponentResult componentResult = (ComponentResult) pair.getSecond();
        ProductCategoryRepository repository = assignedProductCategoriesViewModel.repository;
        String str = ((DbConnection) set.first).id;
        long longValue = l.longValue();
        long productId = assignedProductCategoriesViewModel.productId;
        return repository.saveAssignedCategories(str, longValue, productId, componentResult);
    }
}
