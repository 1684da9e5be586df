package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * The cost price block of the pricing screen: a tap anywhere on it puts the cursor into its field (the wholesale price).
 */
public final class CostPriceContainerClickListener implements View.OnClickListener {
    public final ProductPricingSettingsEditFragment fragment;

    public CostPriceContainerClickListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.wholesalePriceEditText.requestFocus();
    }
}
