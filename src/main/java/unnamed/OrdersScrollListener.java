/*
 * Shows the orders list's scroll-to-top button while the user scrolls upward. It hides the button
 * on downward or zero vertical movement, and also whenever the list is already at its top. The
 * fragment's binding must be set, or a scroll event throws.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrdersScrollListener extends RecyclerView.OnScrollListener {
    public final OrdersFragment fragment;

    public OrdersScrollListener(OrdersFragment ordersFragment) {
        this.fragment = ordersFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i2, int i3) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Scrolling up shows the button
        boolean z = true;
        // i3 is the vertical delta. Only a negative delta (upward scroll) shows the button; a zero
        // delta, as in a layout pass, hides it.
        if (i3 >= 0) {
            z = false;
        }
        FragmentOrdersBinding fragmentOrdersBinding = this.fragment.binding;
        if (fragmentOrdersBinding != null) {
            View scrollingTopButton = fragmentOrdersBinding.scrollingTopButton;
            Intrinsics.checkNotNullExpressionValue(scrollingTopButton, "binding.scrollingTopButton");
            scrollingTopButton.setVisibility(z ? View.VISIBLE : View.GONE);
            // canScrollVertically(-1) is false when nothing is left above. This check runs after
            // the first visibility change and overrides it, so reaching the top hides the button
            // even on an upward scroll.
            if (!recyclerView.canScrollVertically(-1)) {
                FragmentOrdersBinding fragmentOrdersBinding2 = this.fragment.binding;
                if (fragmentOrdersBinding2 != null) {
                    View scrollingTopButton2 = fragmentOrdersBinding2.scrollingTopButton;
                    Intrinsics.checkNotNullExpressionValue(scrollingTopButton2, "binding.scrollingTopButton");
                    scrollingTopButton2.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
