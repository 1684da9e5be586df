/*
 * An animation listener that hides a SyncView once its animation ends. Start and repeat events are
 * ignored, so the view stays visible for the whole run, repeats included.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.melvirix.assistant.core.components.ui.views.SyncView;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final SyncView view;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public HideOnAnimationEnd(SyncView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE, so the view stops taking layout space once the animation ends.
        this.view.setVisibility(View.GONE);
    }
}
