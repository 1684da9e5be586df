/*
 * Copies each frame's animated value onto both the X and Y scale of the holder's view, so the view
 * scales evenly.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatedHolderListener implements ValueAnimator.AnimatorUpdateListener {

	public final AnimatedHolder host;

	public AnimatedHolderListener(AnimatedHolder holder){
		host = holder;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		// The animator must produce Float values, because any other value type fails this cast.
		float animatedValue = (Float) animator.getAnimatedValue();
		host.view.setScaleX(animatedValue);
		host.view.setScaleY(animatedValue);
	}

}
