package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The preload of the assigned categories screen while it slides in: for the (connection set,
 * shop id) pair, the product's assigned categories are fetched from the shop and stored, as the
 * list source of the view model makes them (its first page).
 */
public final class PreloadCategoriesAction implements Function<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>, Completable> {
    public final AssignedProductCategoriesViewModel viewModel;

    public PreloadCategoriesAction(AssignedProductCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> pair) {
        return this.viewModel.createListSource(pair.getFirst(), this.viewModel.productId, 1);
    }
}
