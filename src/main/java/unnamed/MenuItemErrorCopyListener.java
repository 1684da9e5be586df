/*
 * Disables the clicked menu item, then shows an error-colored snackbar under the stored view with
 * the localized message for the stored throwable. A callback built from the item goes with the
 * snackbar, and returning true reports the click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.prestashop.R;

public final class MenuItemErrorCopyListener implements MenuItem.OnMenuItemClickListener {
    public final View view;
    public final Throwable throwable;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        View anchorView = view;
        Throwable error = throwable;
        item.setEnabled(false);
        String string = anchorView.getContext().getString(AppUtils.localizedErrorMessage(error));
        UiMessages.showSnackbar(anchorView, string, R.attr.colorErrorSnackbar, new MenuItemEnableCallback(item), 0, 16);
        return true;
    }

    public MenuItemErrorCopyListener(View view, Throwable throwable) {
        this.view = view;
        this.throwable = throwable;
    }
}
