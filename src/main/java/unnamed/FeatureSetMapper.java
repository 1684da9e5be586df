/*
 * Maps a ConnectionSet to the product features stored for it. apply takes the connection id from
 * the set's first element and the product id from the view model, and queries the repository's
 * database mediator with a FeatureQuery. It maps each result through a FeatureSetMerger bound to
 * the same set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureSetMapper implements ThrowingFunction {
    public final ProductFeaturesViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ProductFeaturesViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(set, "set");

        ProductFeatureRepository repository = viewModel.repository;
        String connectionId = ((DbConnection) set.first).id;
        long productId = viewModel.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.query(new FeatureQuery(connectionId, productId))
                .map(new FeatureSetMerger(set));

    }

    public FeatureSetMapper(ProductFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
