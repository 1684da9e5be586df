package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * After the shop deleted the removed features: the removed rows go from the database and the product's stored
 * features count becomes the shop's (the pair of the connection set and the count, FeaturesSaveMapper).
 */
public final class FeaturesResultMapper implements Function<Pair<ConnectionSet<DbConnection, ?, ?>, Integer>, Completable> {
    public final ProductFeaturesViewModel viewModel;

    public FeaturesResultMapper(ProductFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(Pair<ConnectionSet<DbConnection, ?, ?>, Integer> pair) {
        String connectionId = pair.getFirst().first.id;
        return viewModel.repository.databaseMediator.modify(
                new DeleteMarkedFeaturesAction(connectionId, viewModel.productId, pair.getSecond()));
    }
}
