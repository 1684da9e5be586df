/*
 * Runnable that reloads the products list of a ProductsFragment. It clears the paged adapter's
 * list and then asks the view model for a new list from the paging manager's current page key,
 * using the active filter's query.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.assistant.ui.products.list.ProductsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAdapterTask implements Runnable {

    public final ProductsFragment fragment;

    public RefreshAdapterTask(final ProductsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void run() {

        final ProductsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // binding must be set when this runs; a null binding throws an uninitialized-property
        // exception instead of skipping the refresh.
        final FragmentProductsBinding binding = this$0.binding;

        if (binding != null) {

            // A missing recycler view gives a null adapter, which falls through to the no-op path
            // below.
            final RecyclerView recyclerView = binding.recyclerView;
            final RecyclerView.Adapter adapter;
            if (recyclerView == null) {

                adapter = null;
            } else {

                adapter = recyclerView.getAdapter();
            }

            PagedProductListAdapter productListAdapter = null;
            // Only a PagedProductListAdapter is handled. Any other adapter, or none, skips both the
            // reset and the refresh.
            if (adapter instanceof PagedProductListAdapter) {

                productListAdapter = (PagedProductListAdapter)adapter;
            }

            if (productListAdapter != null) {

                final ProductsViewModel viewModel = this$0.getViewModel();
                // Submitting null to the differ clears the shown list before the new request is
                // made.
                productListAdapter.getDiffer().submitList(null);
                CommandQueue filter = this$0.getProductsFilter();
                // With no filter set, the query sent is the empty string rather than null.
                viewModel.submitListRequest(this$0.getPagingManager().getScrollState().pageKey, filter != null ? filter.query : "");
            }
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
