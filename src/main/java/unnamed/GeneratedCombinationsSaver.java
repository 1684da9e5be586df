package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.viewModel.ProductCombinationsGeneratorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The generator's database step: the combinations the shop answered with (connection set, combinations
 * with their count) are written for the product and shop, then the count goes on.
 */
public final class GeneratedCombinationsSaver implements Function<Pair<ConnectionSet, ComponentResult>, Single<Integer>> {
    public final ProductCombinationsGeneratorViewModel viewModel;

    public GeneratedCombinationsSaver(ProductCombinationsGeneratorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Single<Integer> apply(Pair<ConnectionSet, ComponentResult> answer) {
        String connectionId = ((DbConnection) answer.getFirst().first).id;
        ComponentResult data = answer.getSecond();
        long productId = viewModel.productId == null ? -1L : viewModel.productId.longValue();
        Integer count = data.second instanceof Integer ? (Integer) data.second : Integer.valueOf(0);
        return viewModel.repository.replaceProductCombinations(connectionId, viewModel.shopId, productId, data)
                .andThen(Single.just(count));
    }
}
