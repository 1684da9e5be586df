package unnamed;

import android.widget.PopupWindow;

/**
 * Base of the app's selector popups. A call to dismiss() (also the one PopupWindow makes on an outside
 * touch) goes to onDismiss(), so a subclass can finish its work (for example save the selection) first;
 * the subclass then calls super.onDismiss(), which closes the window.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(int width, int height) {
        super(width, height);
    }

    @Override
    public void dismiss() {
        onDismiss();
    }

    /** Closes the window. Subclasses that override it call super.onDismiss() once they are done. */
    public void onDismiss() {
        super.dismiss();
    }
}
