package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;
import androidx.transition.TransitionValues;

/**
 * The app's default layout transition: fade out, move and resize, fade in (as AutoTransition).
 * A list's rows are left to the list, which animates them itself (its item animator): a fade of a
 * row that the list removes meanwhile moves the row into the scene root's overlay while the list
 * still holds it, and the list fails on it ("... is not a direct child of RecyclerView").
 * Beside a list, views hide and move at once: fading a view out or moving it keeps its parent from
 * laying out until the animation ends, so a list in that parent that changes meanwhile is measured
 * but never laid out, and the list fails when a row animation ends ("Tmp detached view should be
 * removed from RecyclerView before it can be recycled"). Fading in does not stop the layout.
 */
public class DefaultTransition extends TransitionSet {
    public DefaultTransition() {
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new ListSafeFade(Fade.OUT)).addTransition(new ListSafeChangeBounds()).addTransition(new Fade(Fade.IN));
        excludeChildren(RecyclerView.class, true);
    }

    /** Whether the parent of the view holds a list: the parent itself, or a view below it. */
    static boolean besideList(View view) {
        ViewParent parent = view == null ? null : view.getParent();
        return parent instanceof ViewGroup && holdsList((ViewGroup) parent);
    }

    private static boolean holdsList(View view) {
        if (view instanceof RecyclerView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsList(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static class ListSafeFade extends Fade {
        ListSafeFade(int mode) {
            super(mode);
        }

        @Override
        public Animator onDisappear(ViewGroup sceneRoot, TransitionValues startValues, int startVisibility,
                                    TransitionValues endValues, int endVisibility) {
            if (startValues != null && besideList(startValues.view)) {
                return null;
            }
            return super.onDisappear(sceneRoot, startValues, startVisibility, endValues, endVisibility);
        }
    }

    static class ListSafeChangeBounds extends ChangeBounds {
        @Override
        public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
            if (endValues != null && besideList(endValues.view)) {
                return null;
            }
            return super.createAnimator(sceneRoot, startValues, endValues);
        }
    }
}
