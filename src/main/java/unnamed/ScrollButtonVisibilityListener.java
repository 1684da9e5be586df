/*
 * Scroll listener that shows the products screen's scroll-to-top button while the list moves
 * upward. It hides the button otherwise, and also hides it once the list reaches its top.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

public final class ScrollButtonVisibilityListener extends RecyclerView.OnScrollListener {
    public final ProductsFragment productsFragment;

    public ScrollButtonVisibilityListener(ProductsFragment obj) {
        super();
        this.productsFragment = obj;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FragmentProductsBinding productsBinding = this.productsFragment.binding;
        View scrollingTopButton = productsBinding.scrollingTopButton;
        // 8 is View.GONE, so the hidden button takes no layout space.
        int i4 = 8;
        // A negative dy means scrolling toward the start. For example, dy -5 gives VISIBLE (0),
        // while dy 0 or 12 gives GONE (8).
        int i2 = dy < 0 ? 1 : 0;
        if (i2 == 0) {
            i2 = i4;
        } else {
            i2 = 0;
        }

        scrollingTopButton.setVisibility(i2);
        // When canScrollVertically(-1) is false the list is at its top, so the button is hidden
        // even during an upward fling.
        if (!recyclerView.canScrollVertically(-1)) {
            FragmentProductsBinding productsBinding2 = this.productsFragment.binding;
            View scrollingTopButton2 = productsBinding2.scrollingTopButton;
            scrollingTopButton2.setVisibility(i4);
        }
    }
}
