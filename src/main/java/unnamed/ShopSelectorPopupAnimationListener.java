/*
 * Clears the popup root view's overlay once the shop selector popup's animation stops, whether it
 * ends or is cancelled, so nothing drawn in the overlay remains afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopup;

public final class ShopSelectorPopupAnimationListener implements Animator.AnimatorListener {
    public final ProductEditShopSelectorPopup this_ProductEditShopSelectorPopup;

    public ShopSelectorPopupAnimationListener(ProductEditShopSelectorPopup productEditShopSelectorPopup) {
        this.this_ProductEditShopSelectorPopup = productEditShopSelectorPopup;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        ViewGroup rootView = this.this_ProductEditShopSelectorPopup.rootView;
        // The root view may be null, in which case there is nothing to clear.
        if (rootView != null) {
            ViewGroupOverlay overlay = rootView.getOverlay();
            if (overlay != null) {
                overlay.clear();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls this after onAnimationCancel as well, so a cancelled animation clears
        // twice; clearing an already empty overlay changes nothing.
        ViewGroup rootView = this.this_ProductEditShopSelectorPopup.rootView;
        if (rootView != null) {
            ViewGroupOverlay overlay = rootView.getOverlay();
            if (overlay != null) {
                overlay.clear();
            }
        }
    }

    /**
     * Repeat and start need no action; cleanup happens only when the animation stops.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
