/*
 * Rx mapping step that pairs a ConnectionSet with a product id and returns a Single of that pair.
 * A supplied id is emitted at once. Otherwise the shop for the connection is looked up, and
 * ImageSaveFlatMapper builds the result.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel.EditImageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Single;

public final class ImageSaveFunction implements ThrowingFunction {

    public final Long productId;

    public final EditImageViewModel viewModel;

    public ImageSaveFunction(Long productId, EditImageViewModel viewModel) {
        this.productId = productId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Long productId = this.productId;
        EditImageViewModel editImageViewModel = this.viewModel;
        ConnectionSet connection = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(editImageViewModel, "");
        Intrinsics.checkNotNullParameter(connection, "set");
        Single<Pair<ConnectionSet, Long>> single;
        // The connection's first element is read as a DbConnection, and its id keys the shop
        // lookup.
        if (productId == null) {
            // Without a product id the shop has to be resolved before the pair can be built
            single = editImageViewModel.shopsRepository.getById(((DbConnection) connection.first).id).flatMap(new ImageSaveFlatMapper(editImageViewModel, connection));
        } else {
            // SingleJust emits the pair immediately, without any lookup.
            single = new SingleJust<>(new Pair<>(connection, productId));
        }
        return single;
    }
}
