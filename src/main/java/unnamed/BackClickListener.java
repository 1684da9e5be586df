/*
 * Handles a tap on the customer details screen's back icon. It logs a back-tap analytics event
 * through the app-wide component, then moves the fragment's navigation stack up one level. The
 * shared component must already be set, or the click throws before anything is logged or
 * navigated.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.customers.details.CustomerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final CustomerDetailsFragment fragment;

    public BackClickListener(CustomerDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CustomerDetailsFragment f = this.fragment;
        int defaultCode = CustomerDetailsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(f, "this$0");
        AppComponent component = AppComponentHolder.component;
        // A missing component aborts the click with UninitializedPropertyAccessException, so no
        // event is logged and no navigation happens.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().analytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkParameterIsNotNull(f, "$this$findNavController");
        // The event is logged before this lookup, so it is recorded even if navigating up then
        // does nothing.
        NavController controller = NavHostFragment.findNavController(f);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
    }
}
