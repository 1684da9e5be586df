/*
 * Touch listener that marks its AdHost as touched and, when an event listener is set, reports a
 * user interaction to it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {
    public final AdHost owner;

    public TouchDismissListener(AdHost owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.touchState.touched = true;

        AdEventListener listener = owner.eventListener;

        if (listener != null) {
            listener.onUserInteraction();
        }

        // Returning false leaves the touch unconsumed, so the view still handles the event itself.
        return false;
    }
}
