package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * First step of the editor's save (ProductEditSaveMenuListener): when the basic data of the
 * product changed, it is sent to the store server; the connection set is then passed on to the
 * next step. Without changes of the basic data nothing is sent.
 */
public final class ProductBasicSaveFunction implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>,
        SingleSource<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public final boolean basicDataChanged;
    public final ProductEditViewModel viewModel;
    public final ProductBasicDto data;

    public ProductBasicSaveFunction(boolean basicDataChanged, ProductEditViewModel viewModel, ProductBasicDto data) {
        this.basicDataChanged = basicDataChanged;
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public SingleSource<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> apply(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        if (!basicDataChanged) {
            return Single.just(set);
        }
        return viewModel.repository.saveProduct(set, data).map(response -> set);
    }
}
