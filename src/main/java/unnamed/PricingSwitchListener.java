/*
 * Checked-change listener that forwards a switch's new state to the pricing settings view model of
 * the captured edit fragment.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PricingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductPricingSettingsEditFragment fragment;

    public PricingSwitchListener(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        this.fragment = productPricingSettingsEditFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only the new checked state is passed on; the button argument plays no part.
        this.fragment.getPricingSettingsViewModel().setChecked(isChecked);
    }
}
