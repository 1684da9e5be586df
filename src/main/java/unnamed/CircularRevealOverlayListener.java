/*
 * Shows a circular-reveal overlay drawable on lsa only while an animation runs: the drawable is
 * set when the animation starts and cleared with null when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

public class CircularRevealOverlayListener extends AnimatorListenerAdapter {
    public final lsa overlayView;
    public final Drawable overlayDrawable;

    public CircularRevealOverlayListener(FabTransformationBehavior fabTransformationBehavior, lsa revealView, Drawable drawable) {
        this.overlayView = revealView;
        this.overlayDrawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // This also runs after a cancel, because Android calls onAnimationEnd after
        // onAnimationCancel, so a cancelled animation does not leave the overlay in place.
        this.overlayView.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.overlayView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
