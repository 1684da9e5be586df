/*
 * Animator listener that calls d on the held bar, with the index given at construction, once an
 * animation ends; the adapter leaves every other animation event as a no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAnimationEndListener extends AnimatorListenerAdapter {
    public final int index;
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationEndListener(BaseTransientBottomBar baseTransientBottomBar, int index) {
        this.bar = baseTransientBottomBar;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.d(this.index);
    }
}
