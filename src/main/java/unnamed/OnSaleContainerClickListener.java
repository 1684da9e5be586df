package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * The on-sale row's click: PricingCheckBoxClickListener flips the row's box and passes the new
 * state to the view model.
 */
public final class OnSaleContainerClickListener implements View.OnClickListener {
    public final PricingCheckBoxClickListener listener;

    public OnSaleContainerClickListener(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        this.listener = new PricingCheckBoxClickListener(productPricingSettingsEditFragment);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
