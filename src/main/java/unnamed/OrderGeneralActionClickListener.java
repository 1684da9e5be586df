package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment;

/**
 * Click on the shipping address block title of the order General tab: expands or collapses the block and
 * turns its icon the same way.
 */
public final class OrderGeneralActionClickListener implements View.OnClickListener {
    public final OrderDetailsGeneralFragment fragment;

    public OrderGeneralActionClickListener(OrderDetailsGeneralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int animation;
        if (this.fragment.binding.shippingAddressBlock.isExpanded()) {
            this.fragment.binding.shippingAddressBlock.collapse();
            animation = R.anim.expandable_icon_up;
        } else {
            this.fragment.binding.shippingAddressBlock.setExpanded(true, true);
            animation = R.anim.expandable_icon_down;
        }
        this.fragment.binding.shippingAddressExpandableIcon.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), animation));
    }
}
