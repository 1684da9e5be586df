package unnamed;

import android.widget.FrameLayout;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;

public final class CoverTransitionAction extends upc implements yoc {
	public final OrderTimelineFragment fragment;

		public CoverTransitionAction(OrderTimelineFragment fragment) {
			super(1);
			this.fragment = fragment;
		}

		/**
		 * Runs on the FrameLayout being transitioned and sets the cover's alpha from the
		 * alpha_cover resource. Throws when the fragment has no binding.
		 */
		@Override
		public Object d(Object obj) {
            FrameLayout frameLayout = (FrameLayout) obj;
            tpc.e(frameLayout, "$this$withTransition");
            OrderTimelineBinding orderTimelineBinding = this.fragment.binding;
            if (orderTimelineBinding == null) {
                tpc.l("binding");
                throw null;
            }
            orderTimelineBinding.cover.setAlpha(frameLayout.getContext().getResources().getFloat(R.dimen.alpha_cover));
            return smc.a;
        }
	}
