/*
 * Runs one batch of queued add animations for a list item animator. Each view holder in the batch
 * has its item view faded to full opacity over the animator's add duration, with an
 * AddAnimationListener attached. Once every animation has started, the batch is emptied and
 * removed from the animator's list of pending batches.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class AnimateAddRunnable implements Runnable {
    public final ArrayList additions;
    public final ListItemAnimator animator;

    public AnimateAddRunnable(ListItemAnimator itemAnimator, ArrayList arrayList) {
        this.animator = itemAnimator;
        this.additions = arrayList;
    }

    @Override // java.lang.Runnable
    public void run() {
        ListItemAnimator itemAnimator;
        ListItemAnimator owner;
        Iterator it = this.additions.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            itemAnimator = this.animator;
            if (!hasNext) {
                break;
            }
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
            Objects.requireNonNull(itemAnimator);
            View view = holder.itemView;
            ViewPropertyAnimator animate = view.animate();
            // The holder is registered in the animator's running-add set before its animation
            // starts.
            itemAnimator.addAnimations.add(holder);
            animate.alpha(1.0f).setDuration(itemAnimator.addDuration).setListener(new AddAnimationListener(itemAnimator, holder, view, animate)).start();
        }
        // The batch is cleared after the loop, so every holder's animation has already started
        // before the list is emptied.
        this.additions.clear();
        owner = this.animator;
        owner.additionsList.remove(this.additions);
    }
}
