/*
 * Forwards each swipe-to-refresh gesture to OrdersFragment.reloadOrders and holds no state besides
 * the fragment reference.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;

public final class OrdersRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final OrdersFragment ordersFragment;

  public OrdersRefreshListener(OrdersFragment ordersFragment) {
    this.ordersFragment = ordersFragment;
  }

  @Override
  public final void onRefresh() {
    ordersFragment.reloadOrders();
  }
}
