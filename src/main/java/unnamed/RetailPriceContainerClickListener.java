package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * The retail price block of the pricing screen: a tap anywhere on it puts the cursor into its price field.
 */
public final class RetailPriceContainerClickListener implements View.OnClickListener {
    public final ProductPricingSettingsEditFragment fragment;

    public RetailPriceContainerClickListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.priceEditText.requestFocus();
    }
}
