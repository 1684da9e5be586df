/*
 * Computes start delays for visibility transitions from where a view sits relative to the slide
 * edge. The distance is measured along the slide direction plus the view's sideways offset from
 * the epicenter. That distance, taken as a fraction of the scene root's width or height, sets the
 * view's share of a third of the transition duration. Appearing views get positive delays and
 * disappearing ones negative delays.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public class SlidePropagation extends VisibilityPropagation {
    /**
     * Handled values are LEFT, TOP, RIGHT, BOTTOM, START and END; any other value leaves the
     * distance at 0 and so gives a zero delay.
     */
    public int slideEdge = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int left, top, right, bottom;
        TransitionValues values;
        int directionMultiplier = 1;
        // End values are used for a view that was not visible at the start, meaning it appears;
        // otherwise start values are used with a negative multiplier.
        if (endValues != null && getVisibility(startValues) != View.VISIBLE) {
            values = endValues;
        } else {
            values = startValues;
            directionMultiplier = -1;
        }
        int viewCenterX = getCenterCoordinate(values, 0);
        int viewCenterY = getCenterCoordinate(values, 1);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // The scene root's bounds in screen coordinates, including its translation.
        left = loc[0] + Math.round(sceneRoot.getTranslationX());
        top = loc[1] + Math.round(sceneRoot.getTranslationY());
        right = left + sceneRoot.getWidth();
        bottom = top + sceneRoot.getHeight();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter, the centre of the scene root is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        float distance = 0;
        int slideEdge = this.slideEdge;
        // START and END become LEFT or RIGHT by layout direction, so START becomes RIGHT in RTL.
        if (slideEdge == Gravity.START) {
            WeakHashMap<View, ViewAnimatorWrapper> animators = ViewCompatHelper.viewAnimators;
            slideEdge = (sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                    ? Gravity.RIGHT : Gravity.LEFT;
        } else if (slideEdge == Gravity.END) {
            WeakHashMap<View, ViewAnimatorWrapper> animators = ViewCompatHelper.viewAnimators;
            slideEdge = (sceneRoot.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                    ? Gravity.LEFT : Gravity.RIGHT;
        }
        switch (slideEdge) {
            case Gravity.LEFT:
                distance = right - viewCenterX + Math.abs(epicenterY - viewCenterY);
                break;
            case Gravity.TOP:
                distance = bottom - viewCenterY + Math.abs(epicenterX - viewCenterX);
                break;
            case Gravity.RIGHT:
                distance = viewCenterX - left + Math.abs(epicenterY - viewCenterY);
                break;
            case Gravity.BOTTOM:
                distance = viewCenterY - top + Math.abs(epicenterX - viewCenterX);
                break;
        }
        // The configured (unresolved) edge decides whether width or height is the reference length
        int edge = this.slideEdge;
        float maxDistance = edge != Gravity.LEFT && edge != Gravity.RIGHT && edge != Gravity.START && edge != Gravity.END
                ? sceneRoot.getHeight() : sceneRoot.getWidth();
        float fraction = distance / maxDistance;
        long duration = transition.duration;
        if (duration < 0) {
            duration = 300;
        }
        // Example: BOTTOM edge, top 0, height 1000, view centre y 800 with the same x as the
        // epicenter, duration 300: fraction 0.8 gives 300 / 3 * 0.8 = 80, or -80 when
        // disappearing.
        return Math.round(duration * directionMultiplier / 3.0F * fraction);
    }
}
