/*
 * Maps a ConnectionSet to a new ProductAttachedFilesSource built from the view model's last
 * attached id, language id, current page and repository. Each mapped value therefore yields a new
 * paging source that reflects the view model's state at that moment.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAttachedFilesMapper implements ThrowingFunction {
    public final ProductAttachedFilesViewModel viewModel;

    public ProductAttachedFilesMapper(ProductAttachedFilesViewModel productAttachedFilesViewModel) {
        this.viewModel = productAttachedFilesViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProductAttachedFilesViewModel productAttachedFilesViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        PagedList.Config config = ProductAttachedFilesViewModel.cacheConfig;
        Intrinsics.checkNotNullParameter(productAttachedFilesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "it");
        // The view-model values are read when apply runs, not when the mapper is created. The
        // trailing null and 0x20 arguments go to the source constructor as they are.
        return new ProductAttachedFilesSource(connectionSet, productAttachedFilesViewModel.lastAttachedId, productAttachedFilesViewModel.languageId, productAttachedFilesViewModel.currentPage, productAttachedFilesViewModel.repository, null, 0x20);
    }
}
