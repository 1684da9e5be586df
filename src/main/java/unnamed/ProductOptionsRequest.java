/*
 * Plugs the options editor's view model into a ThrowingFunction, so a stream of checked connection
 * sets can flat-map each one into a load.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

/** The options screen's refresh: loads the product's options from the shop into the database for the connection. */
public final class ProductOptionsRequest implements ThrowingFunction<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>>> {
    public final ProductOptionsEditViewModel viewModel;

    public ProductOptionsRequest(ProductOptionsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // Each connection set received starts a new load in the view model; its Single is handed
        // back unchanged as this step's result.
        return viewModel.loadOptions(set);
    }
}
