/*
 * Deferred step of a fragment transition that sets up transition targets around one view. When the
 * first transition exists, the view becomes its target and the views it captures are appended to
 * capturedViews. When targetViews is given, the view replaces the old targets on the second
 * transition, and targetViews is reduced to that view alone.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransitionRunnable implements Runnable {
    public final ArrayList sharedElements;
    public final Object secondTransition;
    public final ArrayList targetViews;
    public final Fragment fragment;
    public final Object firstTransition;
    public final View view;
    public final FragmentTransitionBase transitionBase;
    public final ArrayList capturedViews;

    public FragmentTransitionRunnable(Object firstTransition, FragmentTransitionBase transitionBase, View view, Fragment fragment, ArrayList sharedElements, ArrayList capturedViews, ArrayList targetViews, Object secondTransition) {
        this.firstTransition = firstTransition;
        this.transitionBase = transitionBase;
        this.view = view;
        this.fragment = fragment;
        this.sharedElements = sharedElements;
        this.capturedViews = capturedViews;
        this.targetViews = targetViews;
        this.secondTransition = secondTransition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object transition = this.firstTransition;
        // A null first transition skips target setup, and capturedViews stays unchanged.
        if (transition != null) {
            this.transitionBase.addTarget(transition, this.view);
            this.capturedViews.addAll(FragmentTransitionUtils.captureTransitioningViews(this.transitionBase, this.firstTransition, this.fragment, this.sharedElements, this.view));
        }
        if (this.targetViews != null) {
            // replaceTargets runs before the clear below because it still needs the old target
            // list.
            if (this.secondTransition != null) {
                ArrayList<View> views = new ArrayList<>();
                views.add(this.view);
                this.transitionBase.replaceTargets(this.secondTransition, this.targetViews, views);
            }
            // targetViews is changed even when the second transition is null.
            this.targetViews.clear();
            this.targetViews.add(this.view);
        }
    }
}
