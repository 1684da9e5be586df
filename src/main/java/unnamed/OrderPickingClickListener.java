/*
 * On a tap in the order details screen, records an order-picking analytics event and hides the
 * floating action button menu. It then has the fragment observe a feature-support check for
 * ORDER_PICKING with "1.7" through the connection selection manager, with OpenOrderPickingAction
 * as the action paired with that check.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.functions.version.features.Feature;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPickingClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OrderPickingClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponent component = AppComponentHolder.component;

        if (component == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw after it is
            // never reached; a missing component stops the tap before anything is tracked.
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        component.getComponents().getAnalytics().trackContent(ContentType.TAPPED_ORDER_PICKING);

        OrderDetailsBinding binding = fragment.binding;

        // The binding is checked only after the event is tracked, so an unset binding still leaves
        // the event logged.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.orderFloatingActionButtonMenu.hideButtons();
        Feature orderPickingFeature = Feature.ORDER_PICKING;
        fragment.observeStateAndRetry(AppUtils.observeFeatureSupport(fragment.getConnectionSelectionManager(), orderPickingFeature, "1.7"), new OpenOrderPickingAction(fragment));
    }
}
