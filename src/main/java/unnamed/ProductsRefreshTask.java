package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

/**
 * Runs when the shown search results' source was invalidated (the stored results changed, e.g. a
 * product was added and left them): lists the stored results again from the page shown.
 */
public final class ProductsRefreshTask implements Runnable {
    public final SearchRelatedProductsFragment fragment;

    public ProductsRefreshTask(SearchRelatedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        SearchRelatedProductsViewModel model = fragment.getViewModel();
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        if (adapter instanceof PagingRecyclerAdapter) {
            model.page = AppUtilsKt.getPageState((PagingRecyclerAdapter) adapter).currentPageKey;
        }
        model.reload();
    }
}
