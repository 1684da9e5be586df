package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

/**
 * The customers page's filter action: opens the customers filter dialog with the filter in force
 * ("with_orders"); the dialog reports the choice to the controller.
 */
public final class FilterMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final boolean isFilterApplied;
    public final CustomerFilterMenuController controller;

    public FilterMenuClickListener(boolean isFilterApplied, CustomerFilterMenuController controller) {
        this.isFilterApplied = isFilterApplied;
        this.controller = controller;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CustomerFilterDialog dialog = new CustomerFilterDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean("with_orders", isFilterApplied);
        dialog.setArguments(arguments);
        dialog.show(controller.mainFragment.getChildFragmentManager(), null);
        return true;
    }
}
