/*
 * Slides the order timeline's action-choice layout down as an alpha transition progresses. When
 * the transition reaches its end, it hides that layout along with the cover layout. Each step
 * moves the layout by its own height times the fraction. The fragment's binding must be set, or an
 * uninitialised-property exception is thrown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineSlideListener implements AlphaTransition.OnAlphaChangeListener {
    public final OrderTimelineFragment fragment;

    public TimelineSlideListener(OrderTimelineFragment orderTimelineFragment) {
        this.fragment = orderTimelineFragment;
    }

    @Override
    public final void onAlphaChanged(float f) {
        OrderTimelineFragment orderTimelineFragment = this.fragment;
        OrderTimelineBinding orderTimelineBinding = orderTimelineFragment.binding;
        if (orderTimelineBinding != null) {
            ViewGroup viewGroup2 = orderTimelineBinding.chooseActionLayout;
            // An f of 0 leaves the layout in place and an f of 1 moves it down by its full height;
            // for a 200-pixel layout, f = 0.25 gives a 50-pixel offset.
            viewGroup2.setTranslationY(((float) viewGroup2.getHeight()) * f);
            // Once fully slid out, hide the action and cover layouts
            if (((double) f) == 1.0d) {
                // The binding is read again from the fragment for each view, and each read throws
                // if the binding has become null.
                OrderTimelineBinding orderTimelineBinding3 = this.fragment.binding;
                if (orderTimelineBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = orderTimelineBinding3.chooseActionLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.chooseActionLayout");
                // GONE, so the hidden layouts also take no space.
                view.setVisibility(View.GONE);
                OrderTimelineBinding orderTimelineBinding4 = this.fragment.binding;
                if (orderTimelineBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View coverView = orderTimelineBinding4.coverViewLayout;
                Intrinsics.checkNotNullExpressionValue(coverView, "binding.coverViewLayout");
                coverView.setVisibility(View.GONE);
            }
            return;
        }
        // This is reached only when the binding was null on entry, and in that case no translation
        // is applied.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
