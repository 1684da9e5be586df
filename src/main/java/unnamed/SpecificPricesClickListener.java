/*
 * Click handler for the product pricing settings screen that navigates, through the fragment's
 * NavController, either to adding a specific price or to the list of specific prices, based on the
 * text the specific prices view currently shows.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;

public final class SpecificPricesClickListener implements View.OnClickListener {
    public final ProductPricingSettingsEditFragment fragment;

    public SpecificPricesClickListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ProductPricingSettingsEditFragment fragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // NavHostFragment.findNavController throws if the fragment is not inside a navigation
        // host.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The fragment's binding must already be set, otherwise
        // UninitializedPropertyAccessException is thrown before any navigation.
        PricingSettingsBinding pricingBinding = fragment.binding;
        if(pricingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The destination follows the displayed text. When specificPriceView shows the same text
        // as getString(R.string.add_specific_price), AddSpecificPriceAction with 0L is used, otherwise
        // the specific prices list. Changing that label changes the route.
        navController.navigate(Intrinsics.areEqual(pricingBinding.specificPricesTextView.getText(), fragment.getString(R.string.add_specific_price)) ? new AddSpecificPriceAction(0L)
                : new ActionOnlyNavDirections(R.id.toProductSpecificPricesFragment));
    }
}
