/*
 * Maps a connection set to a Single that answers whether the product edited by the view model has
 * feature rows marked deleted. The connection ID comes from the set and the product ID from the
 * view model.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Whether the features screen has unsaved changes: features of the product removed on it (rows marked deleted).
 */
public final class FeatureChangesMapper implements Function<ConnectionSet<DbConnection, ?, ?>, Single<Boolean>> {
    public final ProductFeaturesViewModel viewModel;

    public FeatureChangesMapper(ProductFeaturesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Boolean> apply(ConnectionSet<DbConnection, ?, ?> set) {
        String connectionId = set.first.id;
        long productId = viewModel.productId;
        // The count runs lazily in a callable through the database mediator. One deleted row or
        // more yields true, and zero yields false.
        return viewModel.repository.databaseMediator.query(database -> new SingleFromCallable<>(
                () -> database.getProductFeatureDao().countDeleted(connectionId, productId) > 0));
    }
}
