/*
 * On every scroll callback, reports through the fragment's current listener whether the order
 * products list is at its top.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsScrollListener extends RecyclerView.OnScrollListener {
    public final OrderDetailsProductsFragment fragment;

    public ProductsScrollListener(OrderDetailsProductsFragment orderDetailsProductsFragment) {
        this.fragment = orderDetailsProductsFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        OrderDetailsProductsFragment orderDetailsProductsFragment = this.fragment;
        // The listener is read on each event, so setting or clearing it later takes effect at
        // once; with none set the event is ignored. dx and dy are not used.
        BooleanStateCallback booleanStateCallback = orderDetailsProductsFragment.listener;
        if (booleanStateCallback != null) {
            booleanStateCallback.onStateChanged(orderDetailsProductsFragment.isListAtTop());
        }
    }
}
