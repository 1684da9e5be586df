package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Second step of deleting a combination: the shop deletes it and gives the product's combinations
 * count after it; that count goes on with the connection id.
 */
public final class CombinationDeleteFunction implements ThrowingFunction<ConnectionSet, Single<Pair<String, Integer>>> {
    public final ProductCombinationsViewModel viewModel;
    public final long combinationId;

    public CombinationDeleteFunction(ProductCombinationsViewModel viewModel, long combinationId) {
        this.viewModel = viewModel;
        this.combinationId = combinationId;
    }

    @Override
    public Single<Pair<String, Integer>> apply(ConnectionSet set) {
        final String connectionId = ((DbConnection) set.first).id;
        return viewModel.editCombinationRepository.deleteProductCombination2(set, viewModel.shopId, combinationId)
                .map(new ThrowingFunction<Integer, Pair<String, Integer>>() {
                    @Override
                    public Pair<String, Integer> apply(Integer count) {
                        return new Pair<>(connectionId, count);
                    }
                });
    }
}
