package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The price per unit field of the pricing screen. */
public final class PricePerUnitTextWatcher extends PricingShopSettingsTextWatcher {

    public PricePerUnitTextWatcher(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(ProductPricingSettings settings, String text) {
        try {
            settings.setPricePerUnit(Float.parseFloat(text));
        } catch (NumberFormatException e) {
            // Partial input such as "." is not a number yet
        }
    }
}
