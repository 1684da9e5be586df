/*
 * Records a TextView's text colour at the start and end captures and builds an animator between
 * the two colours, or none when either colour is missing or both are equal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates a text view's text colour from the colour before the change to the new one.
 */
public final class TextColorTransition extends Transition {
    /**
     * This is the key for the colour in the TransitionValues map. The package and class prefix
     * keep it apart from keys that other transitions put in the same map.
     */
    public static final String TEXT_COLOR = "unnamed:TextColorTransition:textColor";

    /**
     * Only TextViews get an entry, so other views reach createAnimator with a null colour and are
     * not animated.
     */
    public final void captureValues(TransitionValues transitionValues) {
        if (transitionValues.view instanceof TextView) {
            transitionValues.values.put(TEXT_COLOR, ((TextView) transitionValues.view).getCurrentTextColor());
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        Integer startColor = (Integer) startValues.values.get(TEXT_COLOR);
        Integer endColor = (Integer) endValues.values.get(TEXT_COLOR);
        // Returning null skips the animation for this view; for example, black at both start and
        // end gives no animator.
        if (startColor == null || endColor == null || startColor.intValue() == endColor.intValue()) {
            return null;
        }
        final TextView view = (TextView) endValues.view;
        // The view already shows its end colour; it starts again from the old one.
        view.setTextColor(startColor);
        // ArgbEvaluator blends the alpha, red, green and blue channels, so the text fades between
        // the colours rather than jumping.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.addUpdateListener(animation -> view.setTextColor((Integer) animation.getAnimatedValue()));
        return animator;
    }
}
