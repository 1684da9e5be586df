package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import kotlin.jvm.internal.Ref;

/**
 * First step of deleting a combination: keeps the connection id for the later steps and marks the
 * combination as being deleted, so its row shows the progress.
 */
public final class DeletedCombinationLookup implements ThrowingFunction<ConnectionSet, Single<ConnectionSet>> {
    public final Ref.ObjectRef connectionId;
    public final ProductCombinationsViewModel viewModel;
    public final long combinationId;

    public DeletedCombinationLookup(Ref.ObjectRef connectionId, ProductCombinationsViewModel viewModel, long combinationId) {
        this.connectionId = connectionId;
        this.viewModel = viewModel;
        this.combinationId = combinationId;
    }

    @Override
    public Single<ConnectionSet> apply(ConnectionSet set) {
        String id = ((DbConnection) set.first).id;
        connectionId.element = id;
        return viewModel.editCombinationRepository.updateDeletingStatus(id, combinationId, true).toSingleDefault(set);
    }
}
