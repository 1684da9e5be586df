package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

/**
 * Runs when the shown found products' source was invalidated (the stored results changed, e.g. a
 * product was added to the pack and left them): lists the stored results again from the page shown.
 */
public final class InvalidateRunnable implements Runnable {
    public final SearchProductsToAddToPackFragment fragment;

    public InvalidateRunnable(SearchProductsToAddToPackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        SearchProductsToAddToPackViewModel model = fragment.getViewModel();
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        if (adapter instanceof PagingRecyclerAdapter) {
            model.page = AppUtilsKt.getPageState((PagingRecyclerAdapter) adapter).currentPageKey;
        }
        model.reload();
    }
}
