package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;

/**
 * The order status button of the order details screen: loads the shop's order statuses and, when
 * there are some, opens the status selector (OrderStatusHandler); the choice comes back through
 * OrderDetailsFragment.onStatusClicked.
 */
public final class OrderStatusEditClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OrderStatusEditClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.observeState(fragment.getViewModel().loadDetails(), new OrderStatusHandler(view, fragment));
    }
}
