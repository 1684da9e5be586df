/*
 * Rx Action that deletes from disk the file held by the view model's current attached file. It
 * does nothing when there is no current file or that entry has no File.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class ProductAttachedFileDeleteAction implements Action {
    public final ProductAttachedFileEditViewModel viewModel;

    public ProductAttachedFileDeleteAction(ProductAttachedFileEditViewModel productAttachedFileEditViewModel) {
        this.viewModel = productAttachedFileEditViewModel;
    }

    @Override
    public final void run() {
        ProductAttachedFileEditViewModel productAttachedFileEditViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(productAttachedFileEditViewModel, "this$0");
        FileInfo fileInfo = productAttachedFileEditViewModel.currentFile;
        // File.delete returns a boolean that is not read here, so the action finishes the same way
        // whether or not the file was removed.
        if (fileInfo != null) {
            File file = fileInfo.file;
            if (file != null) {
                file.delete();
            }
        }
    }
}
