package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;

/**
 * A pull-to-refresh gesture loads the picking products of the orders again.
 */
public final class OrderPickingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderPickingFragment fragment;

    public OrderPickingRefreshListener(OrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshItems();
    }
}
