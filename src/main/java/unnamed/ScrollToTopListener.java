/*
 * Click handler that smoothly scrolls the products list back to its first item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.list.ProductsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopListener implements View.OnClickListener {

    public final ProductsFragment fragment;

    public ScrollToTopListener(final ProductsFragment productsFragment) {
        fragment = productsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductsFragment fragment = this.fragment;
        FragmentProductsBinding binding = fragment.binding;
        // binding is a Kotlin lateinit property, and reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Context context = binding.recyclerView.getContext();
        // The scroller is built from the fragment and the list's context, then aimed at position
        // 0.
        RecyclerView.SmoothScroller scroller = new ProductsSmoothScroller(fragment, context);
        scroller.setTargetPosition(0);
        // binding is read again rather than reused, with the same uninitialized check.
        FragmentProductsBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView.LayoutManager layoutManager = currentBinding.recyclerView.getLayoutManager();
        // With no layout manager attached, the click does nothing.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
