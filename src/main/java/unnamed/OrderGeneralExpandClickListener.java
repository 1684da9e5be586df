/*
 * Toggles the customer block on the order details screen. It collapses the block if it is open and
 * otherwise expands it, then plays the matching icon animation: up when collapsing, down when
 * expanding.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.details.tabs.general.OrderDetailsGeneralFragment;

public final class OrderGeneralExpandClickListener implements View.OnClickListener {
   public final OrderDetailsGeneralFragment fragment;

   public OrderGeneralExpandClickListener(OrderDetailsGeneralFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int animation;
      if (this.fragment.binding.customerBlock.isExpanded()) {
         this.fragment.binding.customerBlock.collapse();
         animation = R.anim.expandable_icon_up;
      } else {
         this.fragment.binding.customerBlock.setExpanded(true, true);
         animation = R.anim.expandable_icon_down;
      }
      // requireContext throws if the fragment is no longer attached when the click arrives.
      this.fragment.binding.customerExpandableIcon.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), animation));
   }
}
