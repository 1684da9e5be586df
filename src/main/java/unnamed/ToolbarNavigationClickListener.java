/*
 * Handles the toolbar's navigation click on the pricing settings edit screen. When there are no
 * unsaved changes, it navigates up through the fragment's NavController. When there are unsaved
 * changes, it stays on the screen and shows a return confirmation dialog in the child fragment
 * manager.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarNavigationClickListener implements View.OnClickListener {
    public final ProductPricingSettingsEditFragment fragment;

    public ToolbarNavigationClickListener(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        this.fragment = productPricingSettingsEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductPricingSettingsEditFragment productPricingSettingsEditFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productPricingSettingsEditFragment, "this$0");
        // Unsaved changes are checked at click time from the fragment's pricing view model, so the
        // listener keeps no state beyond the fragment.
        if (!productPricingSettingsEditFragment.getPricingSettingsViewModel().hasUnsavedChanges()) {
            Intrinsics.checkParameterIsNotNull(productPricingSettingsEditFragment, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(productPricingSettingsEditFragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            findNavController.navigateUp();
            return;
        }
        new ReturnConfirmationDialog().show(productPricingSettingsEditFragment.getChildFragmentManager(), null);
    }
}
