/*
 * Forwards each animation frame's animated value to an OffsetCallback as the new offset.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OffsetCallback target;

    public OffsetUpdateListener(AppBarLayout layout, OffsetCallback callback) {
        this.target = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a Float, as a float animator produces; any other type makes
        // the cast throw ClassCastException.
        target.setOffset((Float) animator.getAnimatedValue());
    }
}
