/*
 * Clears the overlay of the popup's root group when an animation ends or is cancelled, removing
 * whatever was drawn there during the animation. Android also calls onAnimationEnd after a cancel,
 * so the overlay can be cleared twice. The start and repeat callbacks do nothing beyond a null
 * check.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopup;
import kotlin.jvm.internal.Intrinsics;

public final class ShopSelectorAnimationListener implements Animator.AnimatorListener {
    public ShopSelectorAnimationListener(ShopSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        ShopSelectorPopup popup = this.popup;
        int flag = ShopSelectorPopup.DEFAULT_FLAG;
        ViewGroup group = popup.getRootGroup();
        // When there is no root group or it has no overlay, nothing is cleared.
        if (group != null) {
            ViewGroupOverlay overlay = group.getOverlay();
            if (overlay != null) {
                overlay.clear();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ShopSelectorPopup popup = this.popup;
        int flag = ShopSelectorPopup.DEFAULT_FLAG;
        ViewGroup group = popup.getRootGroup();
        if (group != null) {
            ViewGroupOverlay overlay = group.getOverlay();
            if (overlay != null) {
                overlay.clear();
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // this is never null in Java, so this check never fails and the callback has no effect.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public final ShopSelectorPopup popup;
}
