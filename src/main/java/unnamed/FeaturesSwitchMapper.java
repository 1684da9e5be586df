package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;

/**
 * For each selected connection set: the connection is checked (a missing or broken one fails), then the
 * connection's features with their values are read from the database (FeatureListQuery), as notifications so that
 * a failure does not end the stream of sets.
 */
public final class FeaturesSwitchMapper implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        Flowable<Notification<List<SimpleTextItem>>>> {
    public final EditProductFeatureViewModel viewModel;

    public FeaturesSwitchMapper(EditProductFeatureViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Flowable<Notification<List<SimpleTextItem>>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> set) {
        return AppUtils.checkConnectionSingle(set == null ? null : set.value)
                .toFlowable()
                .flatMap(validSet -> viewModel.featureRepository.databaseMediator.query(new FeatureListQuery(viewModel, validSet.first.id)).toFlowable())
                .materialize();
    }
}
