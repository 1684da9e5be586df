/*
 * One-argument lambda applied to a ConstraintLayout inside a transition; it hides the fragment's
 * animated view by setting its alpha to 0.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineForwardThreadFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardThreadTransitionAction extends Lambda implements Function1 {
    public final OrderTimelineForwardThreadFragment timelineFragment;

    public ForwardThreadTransitionAction(OrderTimelineForwardThreadFragment orderTimelineForwardThreadFragment) {
        super(1);
        timelineFragment = orderTimelineForwardThreadFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ConstraintLayout constraintLayout = (ConstraintLayout) obj;
        // The parameter name marks the layout as the receiver of the withTransition block.
        Intrinsics.checkNotNullParameter(constraintLayout, "$this$withTransition");
        ForwardThreadBinding binding = timelineFragment.binding;
        // binding is set only once the fragment's view exists; before that, the call fails with
        // UninitializedPropertyAccessException.
        if (binding != null) {
            binding.animatedView.setAlpha(0.0f);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the previous call always throws.
        throw null;
    }
}
