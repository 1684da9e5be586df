/*
 * Listener for one item's move animation in a RecyclerItemAnimator. On cancel it resets the item
 * view's translation on each axis that moved. On end it detaches itself, reports the move
 * finished, drops the holder from moveAnimations and then calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class ItemRemoveAnimatorListener extends AnimatorListenerAdapter
{
    public final RecyclerItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator viewAnimator;

    public ItemRemoveAnimatorListener(final RecyclerItemAnimator itemAnimator, final RecyclerView.ViewHolder holder, final int deltaX, final View itemView, final int deltaY, final ViewPropertyAnimator viewAnimator) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        // An axis with zero delta was never translated, so only the moved axes are reset.
        if (this.deltaX != 0) {
            this.itemView.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // A view's ViewPropertyAnimator is reused for later animations of that view, and clearing
        // the listener keeps this one from firing for them.
        this.viewAnimator.setListener(null);
        this.itemAnimator.dispatchMoveFinished(this.holder);
        this.itemAnimator.moveAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        Objects.requireNonNull(this.itemAnimator);
    }
}
