/*
 * Reacts to app-bar scrolling on an order timeline screen by working out how much of the header is
 * still visible. It posts title, timeline and status-view updates with that ratio or with the raw
 * offset, and it fades the header to the same ratio. Each binding access throws if the fragment's
 * binding is not set.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OrderTimelineFragment fragment;

    public TimelineOffsetListener(OrderTimelineFragment order_timeline_fragment) {
        this.fragment = order_timeline_fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        OrderTimelineFragment orderTimelineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTimelineFragment, "this$0");
        OrderTimelineBinding binding = orderTimelineFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // i is the app bar's vertical offset: 0 when fully expanded and negative as it collapses.
        // With a 200 px header and i = -50, height is 150 and f is 0.75.
        float height = binding.header.getHeight() + i;
        // The ratio below is a float division, so a header of height 0 yields NaN or infinity
        // instead of an exception.
        OrderTimelineBinding binding2 = orderTimelineFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Share of the header that is still visible
        float f = height / binding2.header.getHeight();
        OrderTimelineBinding binding3 = orderTimelineFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Updates are posted to the views' message queues, so they run after this callback returns
        // rather than during the offset change.
        binding3.titleView.post(new HeaderRatioUpdater(orderTimelineFragment, f));
        OrderTimelineBinding binding4 = orderTimelineFragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The timeline layout gets the raw offset, not the ratio.
        binding4.timelineLayout.post(new TimelineLayoutUpdater(orderTimelineFragment, i));
        View statusView;
        String expression;
        // While the view model is refreshing, the update goes to the progress bar; otherwise it
        // goes to the status image, and the other view gets nothing from this call.
        if (orderTimelineFragment.getViewModel().isRefreshing) {
            OrderTimelineBinding binding5 = orderTimelineFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            statusView = binding5.threadStatusProgressBar;
            expression = "{\n                    binding.threadStatusProgressBar\n                }";
        } else {
            OrderTimelineBinding binding5 = orderTimelineFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            statusView = binding5.threadStatusImageView;
            expression = "{\n                    binding.threadStatusImageView\n                }";
        }
        Intrinsics.checkNotNullExpressionValue(statusView, expression);
        statusView.post(new ViewSizeUpdater(statusView, orderTimelineFragment, f));
        OrderTimelineBinding binding6 = orderTimelineFragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The header's alpha equals the visible share: 1 when fully expanded, and 0.75 in the
        // example above.
        binding6.header.setAlpha(f);
    }
}
