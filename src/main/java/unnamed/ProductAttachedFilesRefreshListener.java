/*
 * Swipe-to-refresh handler for a ProductAttachedFilesFragment. While its view model reports a
 * selection, a refresh shows a SimpleDialogFragment instead of reloading; otherwise it calls
 * loadAttachedFiles.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;

public final class ProductAttachedFilesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductAttachedFilesFragment fragment;

    @Override
    public final void onRefresh() {
        ProductAttachedFilesFragment productAttachedFilesFragment = fragment;
        // The selection check comes first, so a pull never reloads the files while a selection
        // exists.
        if (productAttachedFilesFragment.getViewModel().hasSelection()) {
            new SimpleDialogFragment().show(productAttachedFilesFragment.getChildFragmentManager(), null);
        } else {
            productAttachedFilesFragment.loadAttachedFiles();
        }
    }

    public ProductAttachedFilesRefreshListener(
            ProductAttachedFilesFragment productAttachedFilesFragment) {
        this.fragment = productAttachedFilesFragment;
    }
}
