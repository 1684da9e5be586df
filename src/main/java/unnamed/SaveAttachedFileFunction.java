package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;

/**
 * Builds the save operation for an attached product file
 */
public final class SaveAttachedFileFunction implements ThrowingFunction {

    public final ProductAttachedFileEditViewModel viewModel;

    public SaveAttachedFileFunction(ProductAttachedFileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductAttachedFileEditViewModel model = this.viewModel;
        Pair2 pair = (Pair2) obj;
        Intrinsics.e(model, "this$0");
        Intrinsics.e(
            pair,
            "$dstr$set$data"
        );
        ConnectionSet it = (ConnectionSet) pair.first;
        Pair2 fileData = (Pair2) pair.second;
        DocumentFileSource repository = model.repository;
        String str = ((DbConnection) it.first).id;
        ProductAttachedFileDto2 productAttachedFileDto2 = model.pendingUpload;
        // pendingUpload must be set before this runs. If it is null, the save ends with an
        // exception and nothing is written.
        if (productAttachedFileDto2 == null) {
            Intrinsics.l("fileDto");
            throw null;
        }
        long productId = productAttachedFileDto2.getProductId();
        long fileId = ((Number) fileData.first).longValue();
        String mime = (String) fileData.second;
        ProductAttachedFileDto2 dto = model.pendingUpload;
        if (dto == null) {
            Intrinsics.l("fileDto");
            throw null;
        }
        Objects.requireNonNull(repository);
        Intrinsics.e(str, "connectionId");
        Intrinsics.e(mime, "mime");
        Intrinsics.e(dto, "dto");
        // Returns what the repository's database gives for the block. The save is keyed by the
        // first connection's id, the product id and the file id.
        return repository.database.execute(new SaveAttachedFileBlock(str, productId, fileId, mime, dto));
    }
}
