/*
 * On each click, toggles the order-total block of the order details fragment between expanded and
 * collapsed. It then plays a matching animation on the block's icon.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment;

public final class ExpandableToggleListener implements View.OnClickListener {
    public final OrderDetailsGeneralFragment fragment;

    public ExpandableToggleListener(OrderDetailsGeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailsGeneralFragment fragment = this.fragment;
        int animationId;
        // The current state sets the direction. An expanded block collapses and uses the up
        // animation; a collapsed one is opened with setExpanded(true, true) and uses the down
        // animation.
        if (fragment.binding.orderTotalBlock.isExpanded()) {
            fragment.binding.orderTotalBlock.collapse();
            animationId = R.anim.expandable_icon_up;
        } else {
            fragment.binding.orderTotalBlock.setExpanded(true, true);
            animationId = R.anim.expandable_icon_down;
        }
        // The animation is loaded on every click; requireContext throws if the fragment is not
        // attached.
        fragment.binding.orderTotalExpandableIcon.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), animationId));
    }
}
