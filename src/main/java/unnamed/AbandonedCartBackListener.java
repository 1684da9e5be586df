/*
 * Click handler that records a TAPPED_NAVIGATION_BACK_ICON analytics event and then navigates up
 * from the held fragment's navigation controller.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartBackListener implements View.OnClickListener {
    public final AbandonedCartDetailsFragment fragment;

    public AbandonedCartBackListener(AbandonedCartDetailsFragment abandonedCartDetailsFragment) {
        this.fragment = abandonedCartDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        AbandonedCartDetailsFragment abandonedCartDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(abandonedCartDetailsFragment, "this$0");
        // The app component must be set before any click. If AppComponentHolder.appComponent is
        // null, nothing is tracked or navigated, and an uninitialized-property exception naming
        // "component" is thrown instead.
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 != null) {
            appComponent2.getComponents().getAnalytics().track(ContentType.TAPPED_NAVIGATION_BACK_ICON);
            Intrinsics.checkParameterIsNotNull(abandonedCartDetailsFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(abandonedCartDetailsFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // Tracking comes first, so the event is recorded even when navigateUp has nothing to
            // go back to.
            navController.navigateUp();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        // Never reached, because the call above always throws; this line only ends the method for
        // the language's reachability rules.
        throw null;
    }
}
