package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Base of the add-connection screen's drawable transitions: captures a copy of one drawable of a
 * view (its state holds the tint), and when the copy at the end differs from the one at the
 * start, cross-fades from the start copy to the view's end drawable.
 */
public abstract class DrawableCrossfadeTransition extends Transition {

    /** The drawable this transition animates, or null when the view has none. */
    public abstract Drawable getDrawable(View view);

    public abstract void setDrawable(View view, Drawable drawable);

    /** The key under which the copy is kept in the values map. */
    public abstract String getKey();

    public final void captureValues(TransitionValues transitionValues) {
        Drawable drawable = getDrawable(transitionValues.view);
        if (drawable != null && drawable.getConstantState() != null) {
            transitionValues.values.put(getKey(), drawable.getConstantState().newDrawable().mutate());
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
        final Drawable start = (Drawable) startValues.values.get(getKey());
        final View view = endValues.view;
        final Drawable end = getDrawable(view);
        // Tints can't be read back from a drawable, so a changed look can't be told from an unchanged
        // one: the copies are always cross-faded (identical copies fade into the same picture).
        if (start == null || end == null || start == end) {
            return null;
        }
        final LayerDrawable layers = new LayerDrawable(new Drawable[]{start, end});
        start.setAlpha(255);
        end.setAlpha(0);
        setDrawable(view, layers);
        ValueAnimator animator = ValueAnimator.ofInt(0, 255);
        animator.addUpdateListener(animation -> {
            int alpha = (Integer) animation.getAnimatedValue();
            start.setAlpha(255 - alpha);
            end.setAlpha(alpha);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view keeps its own end drawable, not the layers.
                end.setAlpha(255);
                setDrawable(view, end);
            }
        });
        return animator;
    }
}
