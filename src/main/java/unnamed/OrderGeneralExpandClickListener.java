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
      // Toggles the expandable layout and plays the matching icon animation: up when collapsing,
      // down when expanding.
      if (this.fragment.binding.expandableLayout.isExpanded()) {
         this.fragment.binding.expandableLayout.collapse();
         animation = R.anim.expandable_icon_up;
      } else {
         this.fragment.binding.expandableLayout.setExpanded(true, true);
         animation = R.anim.expandable_icon_down;
      }
      this.fragment.binding.expandIcon.startAnimation(AnimationUtils.loadAnimation(this.fragment.requireContext(), animation));
   }
}
