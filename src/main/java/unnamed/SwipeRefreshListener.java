/*
 * Swipe-to-refresh listener that asks the product details fragment to reload its product on every
 * pull; it keeps nothing but the fragment reference.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductDetailsFragment fragment;

    @Override
    public final void onRefresh() {
        ProductDetailsFragment detailsFragment = fragment;
        detailsFragment.refreshProduct();
    }

    public SwipeRefreshListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }
}
