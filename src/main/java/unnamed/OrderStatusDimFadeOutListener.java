/*
 * Cleans up after the order status popup's dim view. Both the end and the cancel of its fade-out
 * animation clear every view from the overlay of the popup's root group.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;

/** When the dim view's fade-out ends (or is cancelled), removes it from the fragment's overlay. */
public final class OrderStatusDimFadeOutListener extends AnimatorListenerAdapter {
    public final OrderStatusSelectorPopup popup;

    public OrderStatusDimFadeOutListener(OrderStatusSelectorPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        clearOverlay();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        clearOverlay();
    }

    /**
     * Both callbacks share this step, so a cancelled fade leaves no dim behind. When the popup has
     * no root group, nothing is cleared.
     */
    private void clearOverlay() {
        ViewGroup rootGroup = popup.getRootGroup();
        if (rootGroup != null) {
            rootGroup.getOverlay().clear();
        }
    }
}
