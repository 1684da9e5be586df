/*
 * Reacts to slide progress from SlideAnimator by moving the choose-action layout down by the
 * progress times its height. When progress is exactly 1, it hides that layout and the cover
 * layout. Smaller values only translate the layout, and nothing here makes the views visible
 * again. The fragment binding must be set, or each access throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineSlideCallback implements SlideAnimator.OnAlphaChangeListener {
    public final OrderTimelineFragment fragment;

    public TimelineSlideCallback(OrderTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAlphaChanged(float newAlpha) {
        OrderTimelineBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup layout = binding.chooseActionLayout;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For newAlpha 0.5 and a layout 200 pixels high, the translation is 100; at 1 the layout
        // sits a full height lower.
        layout.setTranslationY(newAlpha * layout.getHeight());
        boolean isShown;
        // This is an exact float comparison, so only a value of exactly 1.0 hides the views; a
        // final step of 0.999 leaves them visible.
        if (newAlpha == 1.0F) {
            isShown = true;
        } else {
            isShown = false;
        }

        if (isShown) {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View chooseActionLayout = binding.chooseActionLayout;
            Intrinsics.checkNotNullExpressionValue(chooseActionLayout, "binding.chooseActionLayout");
            chooseActionLayout.setVisibility(View.GONE);
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View coverViewLayout = binding.coverViewLayout;
            Intrinsics.checkNotNullExpressionValue(coverViewLayout, "binding.coverViewLayout");
            coverViewLayout.setVisibility(View.GONE);
        }
    }
}
