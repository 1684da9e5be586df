/*
 * Sets the held view's alpha on every animation frame, so a float-valued ValueAnimator fades that
 * view.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedHolder holder;

    public AlphaAnimatorListener(AnimatedHolder animatedHolder) {
        this.holder = animatedHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, such as one built with ofFloat, or this cast
        // throws.
        this.holder.view.setAlpha((Float) valueAnimator.getAnimatedValue());
    }
}
