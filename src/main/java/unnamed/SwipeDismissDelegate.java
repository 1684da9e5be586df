/*
 * An accessibility action that dismisses a child of a SwipeDismissBehavior without a gesture. When
 * behavior.B accepts the child, the action passes the child's full width, signed by direction, to
 * ViewCompat.j, sets its alpha to 0 and reports it to the behavior's listener.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public class SwipeDismissDelegate implements AccessibilityAction {

  public final SwipeDismissBehavior behavior;


    @Override
    public boolean perform(View child, AccessibilityAction.Arguments arguments) {


        boolean canSwipeDismissView = behavior.B(child);
        // A false result leaves the view untouched and tells the caller the action was not
        // performed.
        if (canSwipeDismissView) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            int direction = behavior.d;
            // Layout direction 1 is RTL, and the width is negated for START_TO_END in RTL or
            // END_TO_START in LTR; a width of 300 gives -300 in those cases and 300 otherwise.
            boolean isLeftByRtl =
                    (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                            || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            int offset = child.getWidth();
            if (isLeftByRtl) {
                offset = -offset;
            }
            ViewCompat.j(child, offset);
            child.setAlpha(0);
            SwipeDismissBehavior.b listener = behavior.b;
            if (listener != null) {
                ((DismissListener) listener).a(child);
            }
            return true;
        }
        return false;
    }

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }
}
