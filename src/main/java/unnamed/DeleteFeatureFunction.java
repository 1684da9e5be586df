package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.functions.Function;

/**
 * A feature removed from the product on the features screen: its row is marked deleted (the list hides it) until
 * the screen's save sends the removals to the shop. Runs on the IO scheduler; the number of rows marked is the
 * result.
 */
public final class DeleteFeatureFunction implements Function<ConnectionSet<DbConnection, ?, ?>, Integer> {
    public final ProductFeaturesViewModel viewModel;
    public final ProductFeatureItem item;

    public DeleteFeatureFunction(ProductFeaturesViewModel viewModel, ProductFeatureItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Integer apply(ConnectionSet<DbConnection, ?, ?> set) {
        AppDatabase database = viewModel.databaseMediator.database;
        return database.getProductFeatureDao().updateDeleted(set.first.id, viewModel.productId, item.featureId, item.featureValueId);
    }
}
