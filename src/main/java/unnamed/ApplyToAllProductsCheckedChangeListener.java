package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * The "apply to all products" box of the pricing screen: the choice goes into the edited settings of
 * the selected shop (the priorities are then saved for every product).
 */
public final class ApplyToAllProductsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductPricingSettingsEditFragment fragment;

    public ApplyToAllProductsCheckedChangeListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel().updateSpecialPriceFlag(isChecked);
    }
}
