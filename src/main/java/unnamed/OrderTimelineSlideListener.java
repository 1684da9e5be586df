/*
 * Slides the timeline sheet into place as a transition's alpha rises. translationY is set to the
 * sheet's height times (1 - alpha), so at alpha 0 the sheet is shifted down by its full height and
 * at alpha 1 it is in place. The binding must be set, otherwise an uninitialized-property
 * exception is thrown.
 */
package unnamed;

import android.view.ViewGroup;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTimelineSlideListener implements AlphaTransition.OnAlphaChangeListener {
    public final OrderTimelineFragment fragment;

    public OrderTimelineSlideListener(OrderTimelineFragment orderTimelineFragment) {
        this.fragment = orderTimelineFragment;
    }

    @Override
    public void onAlphaChanged(float alpha) {
        OrderTimelineBinding orderTimelineBinding7 = this.fragment.binding;
        if (orderTimelineBinding7 != null) {
            ViewGroup viewGroup = orderTimelineBinding7.sheetView;
            if (orderTimelineBinding7 != null) {
                float height = (float) viewGroup.getHeight();
                OrderTimelineBinding orderTimelineBinding8 = this.fragment.binding;
                if (orderTimelineBinding8 != null) {
                    // For example, a 400 px sheet at alpha 0.25 gets translationY 400 - 100 = 300.
                    viewGroup.setTranslationY(height - (((float) orderTimelineBinding8.sheetView.getHeight()) * alpha));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
