package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;

/**
 * Keeps the placeholder of the order details' products tab centred in the visible part while the
 * parent's app bar collapses: it moves by half of the bar's visible height.
 */
public final class ProductsAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final OrderDetailsProductsFragment fragment;

    public ProductsAppBarListener(OrderDetailsProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (fragment.binding != null) {
            fragment.binding.placeholder.setTranslationY((appBarLayout.getTotalScrollRange() + verticalOffset) / -2.0f);
        }
    }
}
