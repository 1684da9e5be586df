/*
 * Hides the keyboard on every touch of the view it is set on, and returns false so the event still
 * reaches the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchCallback implements View.OnTouchListener {
    public static final ViewTouchCallback INSTANCE;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MiscUtils.hideKeyboard(view);
        return false;
    }

    static {
        ViewTouchCallback callback = new ViewTouchCallback();
        INSTANCE = callback;
    }
}
