/*
 * Click handler that smooth-scrolls the orders list back to its first item, starting from wherever
 * it is now.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;

/** The "scroll to top" button of the orders list: scrolls smoothly back to the first order. */
public final class ScrollTopClickListener implements View.OnClickListener {
    public final OrdersFragment fragment;

    public ScrollTopClickListener(OrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RecyclerView recyclerView = fragment.binding.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A RecyclerView with no layout manager cannot run a smooth scroll, so the click does
        // nothing then.
        if (layoutManager == null) {
            return;
        }
        OrdersItemSizer scroller = new OrdersItemSizer(fragment, recyclerView.getContext());
        // The target must be set before startSmoothScroll; position 0 is the first order in the
        // adapter.
        scroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(scroller);
    }
}
