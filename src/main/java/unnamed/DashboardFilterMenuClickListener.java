package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopup;

/**
 * The dashboard's order status filter action: logs the tap, hides the keyboard and opens the
 * dashboard's order status selector over the page area, at its top end under the app bar.
 */
public final class DashboardFilterMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainFilterController controller;

    public DashboardFilterMenuClickListener(MainFilterController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AppComponentHolder.component.getComponents().analytics().logContentSelect(ContentType.TAPPED_FILTER_BY_ORDER_STATUSES);
        Activity activity = controller.fragment.getActivity();
        View currentFocus = activity == null ? null : activity.getCurrentFocus();
        if (currentFocus != null) {
            MiscUtils.hideKeyboard(currentFocus);
        }
        MainActivityBinding binding = controller.binding;
        new DashboardOrderStatusSelectorPopup(controller.fragment, binding.contentLayout.getWidth(), binding.contentLayout.getHeight())
                .showAtLocation(binding.contentLayout, Gravity.TOP | Gravity.END, 0, binding.appBarLayout.getBottom());
        return true;
    }
}
