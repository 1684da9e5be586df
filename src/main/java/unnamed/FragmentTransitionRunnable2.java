/*
 * Deferred step of a fragment transition. It first notifies the shared elements between the two
 * fragments, using the reversed flag and shared view map. Then, when a view was supplied, it
 * passes that view and the stored rect to the transition's computeBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable2 implements Runnable {
    public final Fragment firstFragment;
    public final Fragment secondFragment;
    public final boolean reversed;
    public final SharedViewMap sharedViews;
    public final View view;
    public final FragmentTransitionBase transition;
    public final Rect bounds;

    public FragmentTransitionRunnable2(
            Fragment fragment,
            Fragment fragment2,
            boolean reversed,
            SharedViewMap sharedViews,
            View view,
            FragmentTransitionBase fragmentTransitionBase,
            Rect rect ){
        this.firstFragment = fragment;
        this.secondFragment = fragment2;
        this.reversed = reversed;
        this.sharedViews = sharedViews;
        this.view = view;
        this.transition = fragmentTransitionBase;
        this.bounds = rect;
    }

    @Override
    public void run() {
        // The shared-element notification always runs, even when no view is available.
        SharedElementTransitions.notifySharedElements(this.firstFragment, this.secondFragment, this.reversed, this.sharedViews, false);
        View view = this.view;
        // With a null view, computeBounds is skipped and the rect is left unchanged.
        if (view != null) {
            this.transition.computeBounds(view, this.bounds);
        }
    }
}
