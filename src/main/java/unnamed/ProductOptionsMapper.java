/*
 * Function used by the product options edit view model. It unwraps a connection set from a
 * BundleWrapper, checks the connection with AppUtils.checkConnectionSingle, and then loads the
 * edit options through the view model's queryOptions, returning them as one Single.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

public final class ProductOptionsMapper implements ThrowingFunction<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Single<ProductEditOptions>> {

    public final ProductOptionsEditViewModel viewModel;

    public ProductOptionsMapper(ProductOptionsEditViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final Single<ProductEditOptions> apply(final BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> o) {

        final ProductOptionsEditViewModel viewModel = this.viewModel;
        final BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> wrapper = o;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$connectionSet");

        final Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> observable = AppUtils.checkConnectionSingle(wrapper.value);
        // flatMap calls queryOptions only after the check emits the connection set. If the check
        // fails, its error passes straight through and queryOptions is never called.
        return observable.flatMap(viewModel::queryOptions);
    }
}
