/*
 * Responds to a swipe-to-refresh gesture by asking the held ProductsFragment to observe its
 * products again.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

public final class ProductsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductsFragment fragment;

    public ProductsRefreshListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ProductsFragment fragment = this.fragment;
        int defaultValue = ProductsFragment.defaultValue;
        // The whole refresh goes through observeProducts. This listener does not reset the refresh
        // indicator itself.
        fragment.observeProducts();
    }
}
