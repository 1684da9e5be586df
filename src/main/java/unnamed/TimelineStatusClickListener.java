/*
 * Click handler for the order timeline that opens a ThreadStatusChangeDialog for the current
 * thread status and then animates the timeline's frame layout. The fragment is set as the dialog's
 * listener before show, so the dialog reports back to it. The alpha transition attaches a
 * TimelineSlideListener and a TimelineTransitionStart callback, and both are bound to the same
 * fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionSet;

public final class TimelineStatusClickListener implements View.OnClickListener {
    public final OrderTimelineFragment fragment;

    public TimelineStatusClickListener(OrderTimelineFragment orderTimelineFragment) {
        this.fragment = orderTimelineFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderTimelineFragment orderTimelineFragment = this.fragment;
        int i = OrderTimelineFragment.DEFAULT_VALUE;
        CustomerThreadStatus customerThreadStatus = orderTimelineFragment.getViewModel().r;
        ThreadStatusChangeDialog threadStatusChangeDialog = new ThreadStatusChangeDialog();
        // With no current status the dialog receives no arguments bundle at all.
        if (customerThreadStatus != null) {
            int ordinal = customerThreadStatus.ordinal();
            Bundle bundle = new Bundle();
            // The status travels as its enum ordinal, so the reading side must map it back through
            // the same CustomerThreadStatus order.
            bundle.putInt("thread_status", ordinal);
            threadStatusChangeDialog.setArguments(bundle);
        }
        threadStatusChangeDialog.listener = orderTimelineFragment;
        threadStatusChangeDialog.show(orderTimelineFragment.getChildFragmentManager(), null);
        OrderTimelineBinding orderTimelineBinding = orderTimelineFragment.binding;
        if (orderTimelineBinding != null) {
            FrameLayout frameLayout = orderTimelineBinding.g;
            TransitionSet transitionSet = new TransitionSet();
            AlphaTransition alphaTransition = new AlphaTransition();
            alphaTransition.setInterpolator(AnimationConstants.a);
            alphaTransition.alphaListener = new TimelineSlideListener(orderTimelineFragment);
            transitionSet.addTransition(alphaTransition);
            MiscUtils.beginTransition(frameLayout, transitionSet, true, new TimelineTransitionStart(orderTimelineFragment));
            return;
        }
        // A null binding ends in this exception, which is raised after the dialog has already been
        // shown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
