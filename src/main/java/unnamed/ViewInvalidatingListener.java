/*
 * Requests a redraw of the given view on every animation frame; the behavior argument is accepted
 * but not stored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class ViewInvalidatingListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewInvalidatingListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.invalidate();
    }
}
