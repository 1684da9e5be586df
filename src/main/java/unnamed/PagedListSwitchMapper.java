package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The pack's product search list (ObserveListFunction's switchMap): the selected connection set, checked, becomes the
 * paged list of the stored results of the last search (from the view model's page), as notifications.
 */
public final class PagedListSwitchMapper implements Function {
    public final SearchProductsToAddToPackViewModel viewModel;

    public PagedListSwitchMapper(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        BundleWrapper wrapper = (BundleWrapper) obj;
        Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> checked =
                AppUtils.checkConnectionSingle((ConnectionSet) wrapper.value);
        return checked.flatMap(viewModel::createPagedList)
                .toFlowable()
                .materialize();
    }
}
