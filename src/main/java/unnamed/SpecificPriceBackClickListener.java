/*
 * Handles a tap on the navigation back icon of the specific-price edit screen. It logs an
 * analytics event and then navigates up from the fragment's NavController.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceBackClickListener implements View.OnClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    public SpecificPriceBackClickListener(ProductSpecificPriceEditFragment productSpecificPriceEditFragment) {
        this.fragment = productSpecificPriceEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductSpecificPriceEditFragment productSpecificPriceEditFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productSpecificPriceEditFragment, "this$0");
        AppComponent component = AppComponentHolder.appComponent;
        // The app component must be set before the tap; otherwise an uninitialized-property
        // exception is thrown and no navigation happens.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Logging runs before navigateUp, so the event is logged whether or not there is a
        // destination to go back to.
        component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkParameterIsNotNull(productSpecificPriceEditFragment, "$this$findNavController");
        // findNavController throws IllegalStateException if the fragment is not hosted inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(productSpecificPriceEditFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
