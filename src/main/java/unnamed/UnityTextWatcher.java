package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The unit of the price per unit (unity) field of the pricing screen. */
public final class UnityTextWatcher extends PricingShopSettingsTextWatcher {

    public UnityTextWatcher(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public void apply(ProductPricingSettings settings, String text) {
        settings.setUnity(text);
    }
}
