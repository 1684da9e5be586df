package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;

import io.reactivex.Completable;
import kotlin.Pair;

/**
 * Last step of deleting a combination: the database drops it (from the shop, or everywhere when no
 * shop is chosen) and stores the product's new combinations count.
 */
public final class DeleteResultMapper implements ThrowingFunction<Pair<String, Integer>, Completable> {
    public final ProductCombinationsViewModel viewModel;
    public final long combinationId;

    public DeleteResultMapper(ProductCombinationsViewModel viewModel, long combinationId) {
        this.viewModel = viewModel;
        this.combinationId = combinationId;
    }

    @Override
    public Completable apply(Pair<String, Integer> result) {
        return viewModel.editCombinationRepository.updateCombinationsCount(result.getFirst(), viewModel.shopId,
                viewModel.productId, combinationId, result.getSecond());
    }
}
