/*
 * Animator listener that calls t() on its owning Transition when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Transition owner;

    public AnimatorEndListener(Transition transition) {
        this.owner = transition;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.owner.t();
        // Removing itself after the callback keeps a reused animator from calling the transition
        // again.
        animator.removeListener(this);
    }
}
