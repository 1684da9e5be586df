package unnamed;

import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;

/**
 * Enables the menu item again once the error snackbar it showed is gone (MenuItemErrorCopyListener
 * disables it while the snackbar is up).
 */
public final class MenuItemEnableCallback extends Snackbar.Callback {
    public final MenuItem item;

    public MenuItemEnableCallback(MenuItem item) {
        this.item = item;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        item.setEnabled(true);
    }
}
