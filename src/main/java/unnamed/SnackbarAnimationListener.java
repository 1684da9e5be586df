/*
 * Animator listener for a snackbar. When the animation starts, it fades content in from fully
 * transparent; when the animation ends, it calls e() on the snackbar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar<?> snackbar;

    public SnackbarAnimationListener(BaseTransientBottomBar<?> snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.snackbar.e();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The cast throws ClassCastException if g does not hold a SnackbarContentLayout.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout)this.snackbar.g;
        contentLayout.p.setAlpha(0.0F);
        // Each fade lasts 180 ms and starts 70 ms after the start callback.
        contentLayout.p.animate().alpha(1.0F).setDuration(180L).setStartDelay(70L).start();
        // 0 is View.VISIBLE, so q is faded in only while it is visible; otherwise its alpha is
        // left unchanged.
        if (contentLayout.q.getVisibility() == 0) {
            contentLayout.q.setAlpha(0.0F);
            contentLayout.q.animate().alpha(1.0F).setDuration(180L).setStartDelay(70L).start();
        }

    }
}
