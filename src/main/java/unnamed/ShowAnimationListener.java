package unnamed;

import android.view.View;

public class ShowAnimationListener extends AnimatorListenerBase {
    public ShowAnimationListener(j1 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Alpha is forced to 1 so the view ends fully opaque, whatever value the animation
        // reached.
        owner.I.setAlpha(1f);
        // L is cleared after d is called on it, so the end handler relies on L being set when it
        // runs.
        owner.L.d(null);
        owner.L = null;
    }

    @Override
    public void onAnimationStart(View view) {
        this.owner.I.setVisibility(View.VISIBLE);
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
        this.owner.I.sendAccessibilityEvent(32);
        if (this.owner.I.getParent() instanceof  View) {
            View parent = (View) this.owner.I.getParent();
            // Only a View parent can take requestApplyInsets; any other parent type is skipped.
            parent.requestApplyInsets();
        }
    }
    public final j1 owner;
}
