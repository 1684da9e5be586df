/*
 * Kotlin one-argument lambda that hides the order timeline by setting its alpha to 0 through the
 * fragment's binding, returning Unit.
 */
package unnamed;

import android.widget.FrameLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimelineTransitionStart extends Lambda implements Function1 {
    public final OrderTimelineFragment fragment;

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to FrameLayout and checked non-null, but is otherwise unused.
        Intrinsics.checkNotNullParameter((FrameLayout) p1, "$this$withTransition");
        OrderTimelineBinding binding = fragment.binding;
        if (binding != null) {
            binding.timelineView.setAlpha(0.0f);
            return Unit.INSTANCE;
        }
        // A binding that is not yet set throws UninitializedPropertyAccessException, so the next
        // line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public TimelineTransitionStart(OrderTimelineFragment fragment) {
        // Declares an arity of 1 to Lambda, matching Function1.
        super(1);
        this.fragment = fragment;
    }
}
