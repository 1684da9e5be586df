package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Loads the edited product (with its first page of combinations) from the store server for the
 * editor's shop and language, as the entities the editor stores.
 */
public final class LoadProductEditFunction implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Object>> {
    public static final int PAGE_SIZE = 20;

    public final ProductEditViewModel model;

    public LoadProductEditFunction(ProductEditViewModel model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Single<Object> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return (Single) model.repository.loadProductEdit(set, model.shopId, model.updatedTimestamp, model.productId, 0, PAGE_SIZE);
    }
}
