/*
 * Keeps a view drawn while its parent runs a layout transition, and ends that transition only once
 * the wrapped animation has finished. The constructor posts itself to the parent. Each run
 * re-posts while the animation is still going and a frame has been drawn since the last run;
 * otherwise it calls endViewTransition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * This Animation can be used with layout transition to prevent {@link ViewGroup} from hiding
 * disappearing {@link View}
 */
public class ViewTransitionAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View view;
    public boolean animationEnded;
    public boolean viewRemoved;
    /**
     * Set by each getTransformation call and cleared by run, so a posted run that sees it false
     * knows no frame was drawn in between.
     */
    public boolean needsPost = true;

    public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
        super(false);
        this.parent = parent;
        this.view = view;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        needsPost = true;
        if (animationEnded) {
            // After the animation ends, true is reported until run has ended the view transition,
            // keeping the view on screen.
            return !viewRemoved;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            animationEnded = true;
            PreDrawListener.install(parent, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        needsPost = true;
        if (animationEnded) {
            return !viewRemoved;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            animationEnded = true;
            PreDrawListener.install(parent, this);
        }
        return true;
    }

    @Override
    public void run() {
        if (!animationEnded && needsPost) {
            needsPost = false;
            parent.post(this);
        } else {
            parent.endViewTransition(view);
            viewRemoved = true;
        }
    }

}
