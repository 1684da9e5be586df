/*
 * Click handler that navigates from the customization fields list to the customization field edit
 * screen through the fragment's NavController. It passes customizationFieldId 0 in the argument
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CustomizationFieldAddClickListener implements View.OnClickListener {
    public final ProductCustomizationFieldsFragment fragment;

    @Override
    public final void onClick(View view) {
        ProductCustomizationFieldsFragment productCustomizationFieldsFragment = this.fragment;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkParameterIsNotNull(productCustomizationFieldsFragment, "$this$findNavController");
        // The controller is looked up on each click from the fragment's navigation host, so the
        // listener keeps only the fragment.
        NavController controller = NavHostFragment.findNavController(productCustomizationFieldsFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        bundle.putLong("customizationFieldId", 0);
        // Null NavOptions and extras leave the action's defaults from the navigation graph in
        // effect.
        controller.navigate(R.id.toProductCustomizationFieldEditFragment, bundle, null, null);
    }

    public CustomizationFieldAddClickListener(ProductCustomizationFieldsFragment productCustomizationFieldsFragment) {
        this.fragment = productCustomizationFieldsFragment;
    }
}
