package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.functions.Function;

/**
 * Leaving the features screen without saving: the features removed on it (rows marked deleted) are shown again.
 * Runs on the IO scheduler; the number of rows taken back is the result.
 */
public final class ClearFeaturesFunction implements Function<ConnectionSet<DbConnection, ?, ?>, Integer> {
    public final ProductFeaturesViewModel viewModel;

    public ClearFeaturesFunction(ProductFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Integer apply(ConnectionSet<DbConnection, ?, ?> set) {
        AppDatabase database = viewModel.databaseMediator.database;
        return database.getProductFeatureDao().restoreDeleted(set.first.id, viewModel.productId);
    }
}
