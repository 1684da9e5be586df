/*
 * Runs one batch of pending change animations for a list item animator. For each recorded change,
 * the old item view fades out while it moves by the change offset, and the new view fades in as it
 * returns to its resting place. Each holder is added to the animator's changeAnimations before its
 * animation starts. The listeners get the animator, the change, the animation and the view so they
 * can finish that animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ChangeAnimationRunner implements Runnable {
    public final ListItemAnimator itemAnimator;
    public final ArrayList changes;

    public ChangeAnimationRunner(ListItemAnimator itemAnimator, ArrayList changes) {
        this.itemAnimator = itemAnimator;
        this.changes = changes;
    }

    @Override
    public void run() {
        for (ListItemAnimator.ChangeInfo change : (ArrayList<ListItemAnimator.ChangeInfo>) changes) {
            ListItemAnimator local = this.itemAnimator;
            RecyclerView.ViewHolder oldHolder = change.oldHolder;
            View oldView = null;
            if (oldHolder != null) {
                oldView = oldHolder.itemView;
            }
            RecyclerView.ViewHolder newHolder = change.newHolder;
            View newView = null;
            if (newHolder != null) {
                newView = newHolder.itemView;
            }
            if (oldView != null) {
                ViewPropertyAnimator oldViewAnim = oldView.animate().setDuration(local.changeDuration);
                local.changeAnimations.add(change.oldHolder);
                // The old view moves by the whole offset; for example, fromX 10 and toX 40 shift
                // it 30 pixels right while its alpha goes to zero.
                oldViewAnim.translationX(change.toX - change.fromX);
                oldViewAnim.translationY(change.toY - change.fromY);
                ViewPropertyAnimator viewPropertyAnimator = oldViewAnim.alpha(0.0f);
                ViewHolderAnimatorListener vhAnimListener = new ViewHolderAnimatorListener(local, change, oldViewAnim, oldView);
                viewPropertyAnimator.setListener(vhAnimListener).start();
            }
            if (newView != null) {
                ViewPropertyAnimator newViewAnimation = newView.animate();
                local.changeAnimations.add(change.newHolder);
                // The new view animates from wherever it was placed back to zero translation and
                // full opacity, with the same duration as the old view.
                newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(local.changeDuration).alpha(1.0f).setListener(new NewViewHolderAnimatorListener(local, change, newViewAnimation, newView)).start();
            }
        }
        // After every animation in the batch has started, the list is emptied and removed from the
        // animator's changesList.
        this.changes.clear();
        this.itemAnimator.changesList.remove(this.changes);
    }
}
