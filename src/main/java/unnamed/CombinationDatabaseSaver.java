package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import kotlin.Pair;

/**
 * The database step of the combination edit screen's save: the changes that the shop took (with the final price it
 * answered) are written into the stored combination.
 */
public final class CombinationDatabaseSaver implements ThrowingFunction {
    public final ProductCombinationEditViewModel viewModel;

    public CombinationDatabaseSaver(ProductCombinationEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        ConnectionSet set = (ConnectionSet) pair.getFirst();
        String finalPrice = (String) pair.getSecond();
        return viewModel.repository.saveCombinationToDatabase(((DbConnection) set.first).id, viewModel.combinationDto, viewModel.productId, finalPrice);
    }
}
