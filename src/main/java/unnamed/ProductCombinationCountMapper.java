/*
 * Saves a new combinations count for the product combination being edited. The incoming Pair
 * supplies the connection set and the count. The connection id is read from the set's first value,
 * cast to DbConnection, and passed to the repository update together with the view model's value,
 * product and combination ids. The update's result is returned.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;

public final class ProductCombinationCountMapper implements ThrowingFunction {
    public final ProductCombinationEditViewModel viewModel;

    public ProductCombinationCountMapper(ProductCombinationEditViewModel productCombinationEditViewModel) {
        this.viewModel = productCombinationEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCombinationEditViewModel viewModel = this.viewModel;
        Pair pair = (Pair) obj;
        // The pair holds the connection set and the number of combinations
        ComponentResult set = (ConnectionSet) pair.getFirst();
        Integer combinationsCount = (Integer) pair.getSecond();
        return viewModel.repository.updateCombinationsCount(((DbConnection) set.first).id, viewModel.valueId, viewModel.productId, viewModel.getCombinationId(), combinationsCount);
    }
}
