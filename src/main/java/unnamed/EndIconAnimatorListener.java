/*
 * Makes the holder's widget show its end icon as soon as the animation starts. All other animator
 * callbacks keep the adapter's defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedHolder holder;

    public EndIconAnimatorListener(AnimatedHolder animatedHolder) {
        this.holder = animatedHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        holder.widget.setEndIconVisible(true);
    }
}
