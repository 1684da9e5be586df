/*
 * Click listener that navigates up from a ProductSpecificPricesFragment, using the NavController
 * that hosts that fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationClickListener implements View.OnClickListener {
    public final ProductSpecificPricesFragment fragment;

    public BackNavigationClickListener(ProductSpecificPricesFragment productSpecificPricesFragment) {
        this.fragment = productSpecificPricesFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductSpecificPricesFragment productSpecificPricesFragment = this.fragment;
        // Both Intrinsics checks throw NullPointerException if the captured fragment is null,
        // before any navigation happens.
        Intrinsics.checkNotNullParameter(productSpecificPricesFragment, "this$0");
        Intrinsics.checkParameterIsNotNull(productSpecificPricesFragment, "$this$findNavController");
        // NavHostFragment.findNavController walks up the fragment's parents to the hosting
        // navigation controller, and throws IllegalStateException when the fragment isn't inside
        // one.
        NavController navController = NavHostFragment.findNavController(productSpecificPricesFragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
