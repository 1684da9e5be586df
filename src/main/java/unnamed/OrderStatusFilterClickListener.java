/*
 * Handles a tap on the order-status filter menu item. It logs the tap as an analytics content
 * selection, hides the soft keyboard if a view in the host activity has focus, and opens the
 * order-status selector popup sized to the fragment's content layout.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;

public final class OrderStatusFilterClickListener implements MenuItem.OnMenuItemClickListener {
    public final OrderStatusFilterController controller;

    public OrderStatusFilterClickListener(OrderStatusFilterController orderStatusFilterController) {
        this.controller = orderStatusFilterController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        View currentFocus;
        OrderStatusFilterController this_OrderStatusFilterController = this.controller;
        AnalyticsTracker analyticsManager = AppComponentHolder.component.getComponents().getPreferences();
        analyticsManager.logContentSelect(ContentType.TAPPED_FILTER_BY_ORDER_STATUSES);
        Activity activity = this_OrderStatusFilterController.mainFragment.getActivity();
        // The activity is null when the fragment is not attached, and there may be no focused
        // view; in either case the keyboard step is skipped.
        if (!(activity == null || (currentFocus = activity.getCurrentFocus()) == null)) {
            MiscUtils.hideKeyboard(currentFocus);
        }
        // The popup takes the content layout's current width and height, and is shown against the
        // popup anchor with no offset.
        new OrderStatusSelectorPopup(this_OrderStatusFilterController.mainFragment, this_OrderStatusFilterController.binding.contentLayout.getWidth(), this_OrderStatusFilterController.binding.contentLayout.getHeight()).showAtLocation(this_OrderStatusFilterController.binding.popupAnchor, 8388661, 0, 0);
        // Returning true marks the click as consumed.
        return true;
    }
}
