package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The price per unit field of the pricing screen. */
public final class PricePerUnitTextWatcher extends PricingShopSettingsTextWatcher {

    public PricePerUnitTextWatcher(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(ProductPricingSettings settings, String text) {
        settings.setPricePerUnit(Float.parseFloat(text));
    }
}
