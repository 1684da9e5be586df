package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;

import io.reactivex.Completable;

/**
 * The pull to refresh of the attached files screen: loads the product's files from the shop and stores them in place
 * of the stored ones (the shown list follows the database).
 */
public final class AttachedFilesReloadFunction implements ThrowingFunction<ConnectionSet, Completable> {
    public final ProductAttachedFilesViewModel viewModel;

    public AttachedFilesReloadFunction(ProductAttachedFilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Completable apply(final ConnectionSet set) {
        final long productId = viewModel.lastAttachedId;
        final String connectionId = ((com.melvirix.databaseSchema.entities.DbConnection) set.first).id;
        return viewModel.repository.loadProductAttachedFiles(set, productId)
                .flatMapCompletable(data -> viewModel.repository.saveProductAttachedFilesWithCount(connectionId, productId,
                        (ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>>) data));
    }
}
