/*
 * Holds a view together with a LottieAnimationView so both can travel as one value; neither field
 * is checked for null.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewAnimationPair {

	public final View view;
	public final LottieAnimationView animationView;

	public ViewAnimationPair(View view, LottieAnimationView animationView)
	{
		this.view = view;
		this.animationView = animationView;
	}
}
