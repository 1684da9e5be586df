/*
 * Handles the back icon on the order details screen. It logs a tapped-back analytics event, then
 * navigates up in the fragment's navigation graph.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsBackClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public OrderDetailsBackClickListener(OrderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        OrderDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The app-wide component must be set before any click; if it is still null, the click
        // throws an uninitialized-property error and no navigation happens.
        AppComponent c = AppComponentHolder.appComponent;
        if (c != null) {
            // The event is logged before navigating, so it is recorded even when navigateUp has
            // nothing to pop.
            c.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            findNavController.navigateUp();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }
}
