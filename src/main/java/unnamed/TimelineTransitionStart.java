package unnamed;

import android.widget.FrameLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;

public final class TimelineTransitionStart extends LambdaBase implements yoc {
    public final OrderTimelineFragment fragment;

    @Override
    public Object d(Object p1) {
        tpc.e((FrameLayout) p1, "$this$withTransition");
        OrderTimelineBinding binding = fragment.binding;
        // Hides the timeline at the start of the transition; without a binding the method ends in
        // throw null, a NullPointerException.
        if (binding != null) {
            binding.timelineView.setAlpha(0.0f);
            return UnitValue.INSTANCE;
        }
        tpc.l("binding");
        throw null;
    }

    public TimelineTransitionStart(OrderTimelineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
