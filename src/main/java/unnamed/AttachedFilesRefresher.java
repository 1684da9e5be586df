/*
 * Reloads the fragment's file list from the page the list adapter is currently showing. It reads
 * the adapter from the fragment's binding, copies that page key into the view model's currentPage,
 * and then asks the view model to reload.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedFilesRefresher implements Runnable {
    public final ProductAttachedFilesFragment fragment;

    public AttachedFilesRefresher(ProductAttachedFilesFragment productAttachedFilesFragment) {
        this.fragment = productAttachedFilesFragment;
    }

    @Override
    public final void run() {
        ProductAttachedFilesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProductAttachedFilesBinding binding = fragment.binding;
        AttachedFileAdapter filesAdapter = null;
        // If the binding has not been set, the code throws an uninitialized-property exception
        // instead of continuing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // If the adapter is of another type, or there is none, the view model is left untouched
        // and nothing reloads.
        if (adapter instanceof AttachedFileAdapter) {
            filesAdapter = (AttachedFileAdapter) adapter;
        }
        if (filesAdapter != null) {
            ProductAttachedFilesViewModel model = fragment.getViewModel();
            model.currentPage = AppUtilsKt.getPageState(filesAdapter).currentPageKey;
            model.reloadList();
        }
    }
}
