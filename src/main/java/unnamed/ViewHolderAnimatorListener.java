/*
 * Listens to the change animation of one item view for the item animator. When it ends, it
 * detaches itself and resets the view's alpha and translation so a recycled view starts clean. It
 * then reports the change as finished, drops the holder from the running change animations and
 * lets the animator report overall completion. Start only checks that the animator is non-null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ViewHolderAnimatorListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator adapter;
    public final ItemChangeAnimator.ChangeInfo holder;
    public final ViewPropertyAnimator val$animation;
    public final View val$view;

    public ViewHolderAnimatorListener(ItemChangeAnimator itemAnimator, ItemChangeAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.adapter = itemAnimator;
        this.holder = changeInfo;
        this.val$animation = viewPropertyAnimator;
        this.val$view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // The listener is detached first so the shared ViewPropertyAnimator does not call it again
        // for later animations.
        this.val$animation.setListener(null);
        this.val$view.setAlpha(1.0f);
        this.val$view.setTranslationX(0.0f);
        this.val$view.setTranslationY(0.0f);
        this.adapter.dispatchChangeFinished(this.holder.__binding);
        this.adapter.changeAnimations.remove(this.holder.__binding);
        this.adapter.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        ItemChangeAnimator itemAnimator = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder.__binding;
        // Nothing to do on start apart from the null check.
        Objects.requireNonNull(itemAnimator);
    }
}
