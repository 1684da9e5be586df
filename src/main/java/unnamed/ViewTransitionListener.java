/*
 * Animation-end handler. It completes the container's pending view transition and detaches itself
 * from the animator. It then hides the fragment's W view when that view is non-null and O is true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ViewTransitionListener extends AnimatorListenerAdapter {
  public final ViewGroup container;
  public final View view;
  public final Fragment fragment;

  public ViewTransitionListener(final TransitionOwner owner, final ViewGroup container, final View view, final Fragment fragment) {
    this.container = container;
    this.view = view;
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Lets the container finish removing a view it kept attached while the animation ran.
    container.endViewTransition(view);
    // Detaching keeps this handler from firing again if the animator is reused.
    animator.removeListener(this);
    Fragment fragment = this.fragment;
    View fragmentView = fragment.W;
    if (fragmentView != null && fragment.O) {
      // 8 is View.GONE.
      fragmentView.setVisibility(8);
    }
  }
}
