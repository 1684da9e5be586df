/*
 * Kotlin one-argument lambda applied to a FrameLayout during a transition; it sets the fragment's
 * cover view alpha to the float read from the alpha_cover resource and returns Unit.
 */
package unnamed;

import android.widget.FrameLayout;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoverTransitionAction extends Lambda implements Function1 {
	public final OrderTimelineFragment fragment;

		public CoverTransitionAction(OrderTimelineFragment fragment) {
			super(1);
			this.fragment = fragment;
		}

		@Override
		public Object invoke(Object obj) {
            FrameLayout frameLayout = (FrameLayout) obj;
            // A null receiver throws here, before any view is touched.
            Intrinsics.checkNotNullParameter(frameLayout, "$this$withTransition");
            OrderTimelineBinding orderTimelineBinding = this.fragment.binding;
            // The binding is a late-initialised property, so reading it before it is assigned
            // throws instead of returning null.
            if (orderTimelineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            orderTimelineBinding.cover.setAlpha(frameLayout.getContext().getResources().getFloat(R.dimen.alpha_cover));
            return Unit.INSTANCE;
        }
	}
