package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import kotlin.jvm.internal.Ref;

/**
 * First step of removing a related product: keeps the connection id for the later steps and marks
 * the row as being deleted, so it shows the progress.
 */
public final class RelatedProductConnectionMapper implements ThrowingFunction<ConnectionSet, Single<ConnectionSet>> {
    public final Ref.ObjectRef connectionId;
    public final RelatedProductsViewModel viewModel;
    public final long productItemId;

    public RelatedProductConnectionMapper(Ref.ObjectRef connectionId, RelatedProductsViewModel viewModel, long productItemId) {
        this.connectionId = connectionId;
        this.viewModel = viewModel;
        this.productItemId = productItemId;
    }

    @Override
    public Single<ConnectionSet> apply(ConnectionSet set) {
        String id = ((DbConnection) set.first).id;
        connectionId.element = id;
        return viewModel.repository.updateDeletingStatus(id, productItemId, viewModel.lastRequestId, true).toSingleDefault(set);
    }
}
