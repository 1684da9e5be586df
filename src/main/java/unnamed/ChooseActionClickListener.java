/*
 * Click handler that opens the choose-action UI of an order timeline fragment. It makes the action
 * layout and the overlay frame visible, registers an OnLayoutListener for the overlay's next
 * layout, and routes taps on the overlay to an OverlayClickListener. Both listeners get the same
 * fragment.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseActionClickListener implements View.OnClickListener {
    public final OrderTimelineFragment fragment;

    @Override
    public final void onClick(View view) {
        OrderTimelineFragment fragment = this.fragment;
        OrderTimelineBinding binding = fragment.binding;
        // The fragment's binding must already be set; otherwise the Kotlin intrinsic throws
        // UninitializedPropertyAccessException, and the following throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View chooseActionLayout = binding.chooseActionLayout;
        Intrinsics.checkNotNullExpressionValue(chooseActionLayout, "binding.chooseActionLayout");
        chooseActionLayout.setVisibility(View.VISIBLE);
        // The binding is read and checked again for the overlay rather than reusing the first
        // local.
        OrderTimelineBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = binding2.chooseActionOverlay;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "");
        frameLayout.setVisibility(View.VISIBLE);
        MiscUtils.onNextLayout(frameLayout, new OnLayoutListener(fragment));
        frameLayout.setOnClickListener(new OverlayClickListener(fragment));
    }

    public ChooseActionClickListener(OrderTimelineFragment fragment) {
        this.fragment = fragment;
    }
}
