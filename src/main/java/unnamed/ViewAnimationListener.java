/*
 * Keeps an AnimationOwner in step with one animator. On start it updates the owner's fader for the
 * given direction, sets state 2 and stores the animator. On end it sets state 0, clears the
 * animator and notifies the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * ViewAnimationListener defines actions when view animation started or ended.
 */
public class ViewAnimationListener extends AnimatorListenerAdapter {
    public final boolean isReverse;
    public final AnimationOwner owner;
    public final AnimationOwner.AnimationCallback callback;

    /**
     * Constructor for ViewAnimationListener.
     *
     * @param owner owner of Animation
     * @param callback callback for animation
     */
    public ViewAnimationListener(AnimationOwner owner, boolean isReverse, AnimationOwner.AnimationCallback callback) {
        this.owner = owner;
        this.isReverse = isReverse;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.state = 0;
        owner.currentAnimator = null;
        if (callback != null) {
            // A non-null callback must be an ExpandCallback because it is cast here; its host is
            // then told that the target has finished.
            ExpandCallback expandCallback = (ExpandCallback) callback;
            expandCallback.host.onCallbackEnd(expandCallback.target);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.fader.update(0, isReverse);
        owner.state = 2;
        owner.currentAnimator = animator;
    }
}
