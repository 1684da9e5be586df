package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import java.util.List;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/** Sends the ids of the files checked on the screen to the shop as the product's attached files; gives the set on. */
public final class AttachedFilesConnectionMapper implements ThrowingFunction<ConnectionSet, Single<ConnectionSet>> {
    public final ProductAttachedFilesViewModel viewModel;

    public AttachedFilesConnectionMapper(ProductAttachedFilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<ConnectionSet> apply(ConnectionSet set) {
        List<Long> fileIds = viewModel.attachedFileIds;
        Intrinsics.checkNotNull(fileIds);
        return viewModel.repository.sendAssignedFiles(set, viewModel.lastAttachedId, fileIds).andThen(Single.just(set));
    }
}
