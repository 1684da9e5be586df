package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

/** Pull to refresh of the order details screen: loads the order again from the shop. */
public final class OrderDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderDetailsFragment fragment;

    public OrderDetailsRefreshListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshOrder();
    }
}
