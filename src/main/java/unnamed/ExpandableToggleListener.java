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

    /**
     * Toggles the expandable layout from its current state and plays the matching icon animation.
     * Collapsing uses expandable_icon_up and expanding uses expandable_icon_down, so the icon
     * always follows the layout's new state.
     */
    @Override
    public final void onClick(View view) {
        OrderDetailsGeneralFragment fragment = this.fragment;
        int animationId;
        if (fragment.binding.expandableLayout.isExpanded()) {
            fragment.binding.expandableLayout.collapse();
            animationId = R.anim.expandable_icon_up;
        } else {
            fragment.binding.expandableLayout.setExpanded(true, true);
            animationId = R.anim.expandable_icon_down;
        }
        fragment.binding.expandIcon.startAnimation(AnimationUtils.loadAnimation(fragment.X0(), animationId));
    }
}
