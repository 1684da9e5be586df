/*
 * Makes bar.f visible and starts an entrance animation. When its animation mode is 1, alpha goes
 * from 0 to 1 linearly while scale goes from 0.8 to 1 with easing, both together over 150 ms.
 * Otherwise bar.f is shifted by the offset from bar.c() and slides back to 0 over 250 ms. The
 * listener objects built with the bar receive each frame and the animator events.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.Objects;

public class SnackbarShowRunnable implements Runnable {

  public final BaseTransientBottomBar bar;

  public SnackbarShowRunnable(BaseTransientBottomBar bar) {
    this.bar = bar;
  }

  @Override
  public void run() {
    // Returns early when bar.f is null, so nothing is shown or animated.
    if (bar.f == null) {
      return;
    }
    bar.f.setVisibility(View.VISIBLE);
    if (bar.f.getAnimationMode() == 1) {
      //展示透明动画
      Objects.requireNonNull(bar);
      ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1f);
      alphaAnimator.setInterpolator(MotionInterpolators.linearInterpolator);
      alphaAnimator.addUpdateListener(new FadeAlphaUpdateListener(bar));
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
      scaleAnimator.setInterpolator(MotionInterpolators.easeInOutInterpolator);
      scaleAnimator.addUpdateListener(new FadeScaleUpdateListener(bar));
      AnimatorSet rowAnimator = new AnimatorSet();
      rowAnimator.playTogether(alphaAnimator, scaleAnimator);
      // The duration is set on the set, so it applies to both the alpha and the scale animator.
      rowAnimator.setDuration(150);
      rowAnimator.addListener(new FadeInAnimatorListener(bar));
      rowAnimator.start();
    } else {
      int translationYBottom = bar.c();
      // Places bar.f at the start offset before the first animation frame. The animator then runs
      // from that offset down to 0, for example from 120 to 0.
      bar.f.setTranslationY(translationYBottom);
      ValueAnimator animator = new ValueAnimator();
      animator.setIntValues(translationYBottom, 0);
      animator.setInterpolator(MotionInterpolators.easeInInterpolator);
      animator.setDuration(250);
      animator.addListener(new SlideInAnimatorListener(bar));
      animator.addUpdateListener(new SlideUpdateListener(bar, translationYBottom));
      animator.start();
    }
  }
}
