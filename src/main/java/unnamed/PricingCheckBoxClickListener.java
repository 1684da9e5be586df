/*
 * Click handler that toggles the pricing check box in the fragment's binding. It then reports the
 * box's new checked state to the fragment's pricing settings view model.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PricingCheckBoxClickListener implements View.OnClickListener {
    public final ProductPricingSettingsEditFragment fragment;

    public PricingCheckBoxClickListener(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        this.fragment = productPricingSettingsEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductPricingSettingsEditFragment productPricingSettingsEditFragment = this.fragment;
        PricingSettingsBinding pricingSettingsBinding = productPricingSettingsEditFragment.binding;
        // A null binding throws UninitializedPropertyAccessException naming binding; the throw
        // null after it is never reached.
        if (pricingSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = pricingSettingsBinding.checkBox;
        // isChecked is read again after the toggle, so an unchecked box becomes checked and the
        // view model receives true.
        checkBox.setChecked(!checkBox.isChecked());
        productPricingSettingsEditFragment.getPricingSettingsViewModel().onCheckedChanged(checkBox.isChecked());
    }
}
