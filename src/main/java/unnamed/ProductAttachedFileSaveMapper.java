/*
 * Turns a ConnectionSet into a database query for a product's attached files, using the first
 * connection's id and the product id of the view model's pending upload.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAttachedFileSaveMapper implements ThrowingFunction {

    public ProductAttachedFileSaveMapper(ProductAttachedFileEditViewModel productAttachedFileEditViewModel) {
        this.viewModel = productAttachedFileEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductAttachedFileEditViewModel productAttachedFileEditViewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productAttachedFileEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        DocumentFileSource documentFileSource = productAttachedFileEditViewModel.repository;
        String str = ((DbConnection) set.first).id;
        // pendingUpload must be set before this mapper runs. If it is null, the call throws an
        // UninitializedPropertyAccessException naming fileDto, and the throw null after it is
        // never reached.
        ProductAttachedFileUploadDto productAttachedFileDto = productAttachedFileEditViewModel.pendingUpload;
        if (productAttachedFileDto != null) {
            long id = productAttachedFileDto.getProductId();
            Objects.requireNonNull(documentFileSource);
            Intrinsics.checkNotNullParameter(str, "connectionId");
            // The query goes to the repository's database mediator, and its result is returned as
            // is.
            return documentFileSource.databaseMediator.query(new ProductAttachedFileQuery(str, id));
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileDto");
        throw null;
    }

    public final ProductAttachedFileEditViewModel viewModel;
}
