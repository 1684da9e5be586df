package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

/**
 * Runs once a fragment animation ends and finishes the transition for the fragment and its
 * cancellable. The start and repeat callbacks do nothing.
 */
public final class FragmentAnimationEndListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final Fragment fragment;
    public final SharedElementTransitions.Callback listener;
    public final Cancellable operation;

    public FragmentAnimationEndListener(ViewGroup viewGroup, Fragment fragment, SharedElementTransitions.Callback callback, Cancellable cancellable) {
        this.container = viewGroup;
        this.fragment = fragment;
        this.listener = callback;
        this.operation = cancellable;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Posting to the container defers the work to a later pass of the UI thread's message
        // queue instead of running it inside the animation's end callback.
        this.container.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The completion steps only run when the fragment's V0() result is non-null at the
                // moment the posted runnable executes.
                if (FragmentAnimationEndListener.this.fragment.V0() != null) {
                    // The listener must actually be a FragmentTransitionCallbackImpl; any other
                    // Callback implementation makes the cast below throw ClassCastException.
                    FragmentAnimationEndListener.this.fragment.m2(null);
                    ((FragmentTransitionCallbackImpl) FragmentAnimationEndListener.this.listener).onComplete(FragmentAnimationEndListener.this.fragment, FragmentAnimationEndListener.this.operation);
                }
            }
        });
    }
}
