package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import java.util.List;

import io.reactivex.Single;

/** The ids of the stored files attached to the view model's product, on the given connection. */
public final class AttachedFileIdsLoader implements ThrowingFunction<ConnectionSet, Single<List<Long>>> {
    public final ProductAttachedFilesViewModel viewModel;

    public AttachedFileIdsLoader(ProductAttachedFilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<List<Long>> apply(ConnectionSet set) {
        return viewModel.repository.loadAssignedFileIds(((com.melvirix.databaseSchema.entities.DbConnection) set.first).id, viewModel.lastAttachedId);
    }
}
