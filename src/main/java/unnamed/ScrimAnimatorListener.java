/*
 * Drives a CollapsingToolbarLayout's scrim opacity from a ValueAnimator by applying each animated
 * value as the scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final CollapsingToolbarLayout toolbarLayout;

   public ScrimAnimatorListener(CollapsingToolbarLayout toolbarLayout) {
      this.toolbarLayout = toolbarLayout;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Integer values; any other type fails this cast.
      this.toolbarLayout.setScrimAlpha((Integer) animator.getAnimatedValue());
   }
}
