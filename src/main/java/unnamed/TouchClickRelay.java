/*
 * Relays touch and click events from a watched view to an ad touch listener. Touches pass straight
 * through with a null view. Clicks are forwarded with the container only when the listener has a
 * clickable view registered under one of the ids in AdClickIds.ids.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class TouchClickRelay implements TouchEventListener {
    public final AdViewAttacher parent;
    public final ViewGroup container;
    public final AdTouchListener touchListener;

    public TouchClickRelay(AdViewAttacher adViewAttacher, AdTouchListener adTouchListener, ViewGroup viewGroup) {
        this.parent = adViewAttacher;
        this.touchListener = adTouchListener;
        this.container = viewGroup;
    }

    @Override
    public final void onViewTouched(MotionEvent motionEvent) {
        this.touchListener.onTouch(null, motionEvent);
    }

    @Override
    public final void onViewClicked() {
        AdTouchListener touchListener = this.touchListener;
        String[] ids = AdClickIds.ids;
        Map<String, WeakReference<View>> clickableViews = touchListener.getClickableViews();
        // The click is forwarded only if one of the known ids has a registered view
        boolean z = false;
        // A null map means no view is registered, so the click is dropped; otherwise the scan
        // stops at the first id that has a view.
        if (clickableViews != null) {
            for (String id : ids) {
                if (clickableViews.get(id) != null) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            this.touchListener.onClick(this.container);
        }
    }
}
