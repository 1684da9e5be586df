package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Handles key, click and dismiss events of a dialog that shows a menu.
 */
public class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public MenuBuilder menuBuilder;
    public AlertDialog dialog;
    public ListMenuPresenter presenter;

    public MenuDialogHelper(MenuBuilder menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // Menu and Back are handled as a pair: the first down press is tracked, and only its
        // matching up closes the menu. A repeated or untracked press falls through to shortcut
        // matching.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decor = window.getDecorView();
                    if (decor != null) {
                        final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            // Consuming the down event is needed for tracking to work. If the
                            // window, decor or dispatcher state is missing, the event goes on to
                            // shortcut matching.
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decor = window.getDecorView();
                    if (decor != null) {
                        final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        // A canceled up, or an up whose down was never tracked, does not close
                        // anything.
                        if (ds != null && ds.isTracking(event)) {
                            // The whole menu is closed before the dialog goes away.
                            this.menuBuilder.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        // Menu shortcut matching
        return this.menuBuilder.performShortcut(keyCode, event, 0);
    }

    /**
     * Reacts to clicks by selecting the correct menu item.
     *
     * @param dialog Dialog shown.
     * @param which  Which item was selected.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // `which` is a position in the presenter's adapter, so that adapter must be a MenuAdapter
        // or the cast throws.
        this.menuBuilder.performItemAction(((ListMenuPresenter.MenuAdapter) this.presenter
                .getAdapter()).getItem(which), 0);
    }

    /**
     * Dismisses the dialog when all menus are closing or when this menu is closed.
     */
    @Override
    public void onCloseMenu(final MenuBuilder menu, final boolean allMenusAreClosing) {
        if (allMenusAreClosing || menu == this.menuBuilder) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(final MenuBuilder subMenu) {
        // Returns false, so submenus are never opened from here.
        return false;
    }

    /**
     * Whenever the dialog is dismissed, the presenter's callback is told that the menu is closed.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The presenter must be set before the dialog can be dismissed, or this read throws.
        final MenuPresenter.Callback callback = this.presenter.callback;
        if (callback != null) {
            callback.onCloseMenu(this.menuBuilder, true);
        }
    }
}
