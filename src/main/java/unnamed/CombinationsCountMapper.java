package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import io.reactivex.functions.Function;

/**
 * Rx function that takes a pair of connection set and combination count and stores that count
 * through the view model's combination repository, returning the repository's result.
 */
public final class CombinationsCountMapper implements Function {

    public final ProductCombinationsViewModel viewModel;
    public final long productId;

    public CombinationsCountMapper(ProductCombinationsViewModel viewModel, long productId) {
        this.viewModel = viewModel;
        this.productId = productId;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCombinationsViewModel viewModel = this.viewModel;
        long productId = this.productId;
        Pair pair = (Pair) obj;
        // The first value of the pair holds the connection whose id keys the update.
        ComponentResult set = (ConnectionSet) pair.getFirst();
        Integer combinationsCount = (Integer) pair.getSecond();
        ProductCombinationRepository productCombinationRepository = viewModel.editCombinationRepository;
        String connectionId = ((DbConnection) set.first).id;
        Long shopId = viewModel.shopId;
        long productId2 = viewModel.productId;
        // Two product ids are passed: the view model's productId first, then the one given to this
        // mapper. The shop id is a Long and may be null.
        return productCombinationRepository.updateCombinationsCount(connectionId, shopId, productId2, productId, combinationsCount);
    }
}
