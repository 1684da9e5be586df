/*
 * Copies the page the adapter shows into the view model's currentPage, which the next data source
 * reads, then asks the view model to load again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;

/**
 * The shown list's source was invalidated (its rows changed): the list is built again from the page
 * the screen shows.
 */
public final class RelatedProductsInvalidatedRunnable implements Runnable {
    public final RelatedProductsFragment fragment;

    public RelatedProductsInvalidatedRunnable(RelatedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Once the binding is cleared or the view is gone, a late callback does nothing.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        RelatedProductsViewModel model = fragment.getViewModel();
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        // With any other adapter, currentPage keeps its last value, so the reload starts from the
        // previous page.
        if (adapter instanceof PagingRecyclerAdapter) {
            model.currentPage = AppUtilsKt.getPageState((PagingRecyclerAdapter) adapter).currentPageKey;
        }
        model.loadData();
    }
}
