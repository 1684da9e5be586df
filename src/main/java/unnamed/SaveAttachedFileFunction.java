/*
 * Turns a pair of connection set and file data into the operation that stores an attached product
 * file. It reads the connection id from the set, the product id and DTO from the view model's
 * pending upload, and the file id and mime type from the inner pair, then hands a
 * ProductFileInsertTask to the repository's database mediator. The view model's pendingUpload must
 * be set before apply runs.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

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
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(
            pair,
            "$dstr$set$data"
        );
        // The outer pair is expected as (ConnectionSet, Pair(file id, mime)); other element types
        // fail with ClassCastException.
        ConnectionSet it = (ConnectionSet) pair.getFirst();
        Pair fileData = (Pair) pair.getSecond();
        DocumentFileSource repository = model.repository;
        String str = ((DbConnection) it.first).id;
        ProductAttachedFileUploadDto pendingUpload = model.pendingUpload;
        // An unset pendingUpload throws UninitializedPropertyAccessException, so no task is built.
        if (pendingUpload == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDto");
            throw null;
        }
        long productId = pendingUpload.getProductId();
        // Any Number is accepted for the file id; for example, an Integer 42 becomes 42L.
        long fileId = ((Number) fileData.getFirst()).longValue();
        String mime = (String) fileData.getSecond();
        ProductAttachedFileUploadDto dto = model.pendingUpload;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDto");
            throw null;
        }
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        Intrinsics.checkNotNullParameter(mime, "mime");
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Returns whatever modify returns for the task; the connection id, product id, file id and
        // mime are fixed at this point.
        return repository.databaseMediator.modify(new ProductFileInsertTask(str, productId, fileId, mime, dto));
    }
}
