/*
 * Pairs each incoming connection set with the view model's shop id. apply asks the view model for
 * its shop id as a Single and maps the emitted value through SetShopIdPairer, which holds the
 * connection set. The resulting Single then emits the pair of that connection set and the id.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import kotlin.Pair;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

public final class AssignedCategoriesMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>>> {
    public final AssignedProductCategoriesViewModel viewModel;

    @Override
    public final Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> obj) {
        AssignedProductCategoriesViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        // The returned Single emits only when getShopId emits, and an error from getShopId becomes
        // the error of the returned Single.
        return viewModel.getShopId().map(new SetShopIdPairer(connectionSet));
    }

    public AssignedCategoriesMapper(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel) {
        this.viewModel = assignedProductCategoriesViewModel;
    }
}
