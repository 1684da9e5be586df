package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import kotlin.Pair;

/**
 * Stores the first page of combinations loaded for the combinations tab (after the old rows of the
 * product were cleared), for the connection of the pair's set.
 */
public final class SaveCombinationsAction implements ThrowingFunction<Pair<ConnectionSet, ComponentResult>, Completable> {
    public final ProductCombinationsViewModel viewModel;

    public SaveCombinationsAction(ProductCombinationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(Pair<ConnectionSet, ComponentResult> loaded) {
        String connectionId = ((DbConnection) loaded.getFirst().first).id;
        return viewModel.repository.saveProductCombinations(connectionId, viewModel.shopId, viewModel.productId, loaded.getSecond());
    }
}
