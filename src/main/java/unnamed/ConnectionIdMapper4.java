/*
 * Turns a ConnectionSet into the result of running a ConnectionQuery through the view model
 * repository's database mediator. The query pairs the set's connection id with the view model's
 * saved step quantity.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/*
 * Maps a connection set to the repository query for its connection
 */
public final class ConnectionIdMapper4 implements ThrowingFunction {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public ConnectionIdMapper4(ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel) {
        this.viewModel = productQuantitySettingsEditViewModel;
    }

    @Override
    public final Object apply(Object o) {
        ProductQuantitySettingsEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(set, "set");
        MediatedDownload mediatedDownload = viewModel.repository;
        // The set's connection is cast to DbConnection, so any other type there throws
        // ClassCastException.
        String connectionId = ((DbConnection) set.connection).id;
        // savedStepQuantity is read on each apply, so a later change to it is used for the next
        // set.
        long stepQuantity = viewModel.savedStepQuantity;

        // A view model without a repository fails here, before any query is built.
        Objects.requireNonNull(mediatedDownload);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        GetNeighbouringGoogle queryDbProductQuantitySettings = mediatedDownload.databaseMediator;
        ConnectionQuery query = new ConnectionQuery(connectionId, stepQuantity);
        return queryDbProductQuantitySettings.execute(query);
    }
}
