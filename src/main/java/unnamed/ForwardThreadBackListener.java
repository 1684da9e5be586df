/*
 * Handles the back icon on the forward-thread screen: records an analytics event, then navigates
 * up from the fragment's NavController.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineForwardThreadFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardThreadBackListener implements View.OnClickListener {
    public final OrderTimelineForwardThreadFragment fragment;

    public ForwardThreadBackListener(OrderTimelineForwardThreadFragment orderTimelineForwardThreadFragment) {
        this.fragment = orderTimelineForwardThreadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderTimelineForwardThreadFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The app-wide component must be set before any click; if it is null the click throws and
        // neither tracking nor navigation happens.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Tracking runs before navigation, so the event is recorded even if navigateUp finds
        // nothing to pop.
        component.getComponents().analytics().track(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The boolean result of navigateUp is ignored.
        controller.navigateUp();
    }
}
