package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The wholesale (cost) price field of the pricing screen. */
public final class WholesalePriceTextWatcher extends PricingShopSettingsTextWatcher {

    public WholesalePriceTextWatcher(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(ProductPricingSettings settings, String text) {
        settings.setWholesalePrice(Float.parseFloat(text));
    }
}
