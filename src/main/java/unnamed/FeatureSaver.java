package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Stores the product's features as the shop answered them (ProductFeatureRepository.fetchProductFeatures): the
 * connection's features with their values, and the product's feature values, replacing the product's stored ones
 * (so a refresh also takes back removals not yet saved).
 */
public final class FeatureSaver implements Function<ConnectionSet, Completable> {
    public final ProductFeaturesViewModel viewModel;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;

    public FeatureSaver(ProductFeaturesViewModel viewModel, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet) {
        this.viewModel = viewModel;
        this.connectionSet = connectionSet;
    }

    @Override
    public Completable apply(ConnectionSet data) {
        return viewModel.repository.saveProductFeatures(connectionSet.first.id, viewModel.productId, data, true);
    }
}
