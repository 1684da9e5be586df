/*
 * Forwards an Animator's start and end events to an AnimationCallback's onStart and onEnd. Cancel
 * and repeat keep AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {

    public AnimationCallbackAdapter(AnimationCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) { this.listener.onEnd(); }

    @Override
    public void onAnimationStart(Animator animator) {
        this.listener.onStart();
    }

    public final AnimationCallback listener;
}
