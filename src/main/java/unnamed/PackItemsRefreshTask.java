/*
 * Reloads the pack items list from the fragment's current page. It finds the RecyclerView through
 * the fragment's binding and acts only if its adapter is a ProductPackProductsAdapter. It empties
 * the adapter's list and then asks the view model to fetch the current page for the product. A
 * missing binding or view model raises Kotlin's uninitialized-property error.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel.PackItemsViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PackItemsRefreshTask implements Runnable {
    public final PackItemsFragment fragment;

    public PackItemsRefreshTask(PackItemsFragment packItemsFragment) {
        this.fragment = packItemsFragment;
    }

    public final void run() {
        ProductPackProductsAdapter productPackProductsAdapter;
        PackItemsFragment packItemsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(packItemsFragment, "this$0");
        ListScreenViews listScreenViews = packItemsFragment.binding;
        RecyclerView.Adapter adapter = null;
        // A null binding falls through to the exception at the bottom of the method.
        if (listScreenViews != null) {
            RecyclerView recyclerView = listScreenViews.recyclerView;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            }
            // Any other adapter, or no adapter at all, makes the task return without doing
            // anything.
            if (adapter instanceof ProductPackProductsAdapter) {
                productPackProductsAdapter = (ProductPackProductsAdapter) adapter;
            } else {
                productPackProductsAdapter = null;
            }
            if (productPackProductsAdapter != null) {
                PackItemsViewModel baseViewModel = packItemsFragment.viewModel;
                // The view model is checked only after a matching adapter is found, so with no
                // adapter a missing view model goes unnoticed.
                if (baseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Submitting null clears the displayed items before new data is requested.
                productPackProductsAdapter.getDiffer().submitList(null);
                // The page key is read from the adapter after the clear and is sent along with the
                // product id held by the view model.
                baseViewModel.submitListRequest(AppUtilsKt.getPageState(productPackProductsAdapter).currentPageKey, baseViewModel.productId);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
