/*
 * An RxJava Function that turns an incoming connection set into a request to store the view
 * model's attached file ids for that connection. apply takes the connection id from the set's
 * first element and reads lastAttachedId and attachedFileIds from the captured view model. It
 * returns whatever storeAssignedFiles returns, so the view model's fields have to be filled in
 * before the stream emits.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import androidx.paging.PagedList;

public final class AttachedFilesRequestMapper implements Function {
    public final ProductAttachedFilesViewModel viewModel;

    public AttachedFilesRequestMapper(ProductAttachedFilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductAttachedFilesViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        PagedList.Config config = ProductAttachedFilesViewModel.cacheConfig;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        ProductAttachedFilesRepository productAttachedFilesRepository = viewModel.repository;
        String connectionId = ((DbConnection) connectionSet.first).id;
        long attachedId = viewModel.lastAttachedId;
        List<Long> fileIds = viewModel.attachedFileIds;
        // attachedFileIds must be set before apply runs, because a null list throws here before
        // the repository is ever reached.
        Intrinsics.checkNotNull(fileIds);
        Objects.requireNonNull(productAttachedFilesRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        return productAttachedFilesRepository.storeAssignedFiles(connectionId, attachedId, fileIds);
    }
}
