/*
 * Handles a swipe-to-refresh on the pricing settings edit screen. With unsaved changes in the
 * pricing settings view model, it shows a SimpleDialogFragment on the child fragment manager;
 * otherwise it reloads the tax rules.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

public final class PricingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductPricingSettingsEditFragment fragment;

    public PricingRefreshListener(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        this.fragment = productPricingSettingsEditFragment;
    }

    @Override
    public final void onRefresh() {
        ProductPricingSettingsEditFragment productPricingSettingsEditFragment = this.fragment;
        boolean hasChanges = productPricingSettingsEditFragment.getPricingSettingsViewModel().hasChanges();
        if (hasChanges) {
            // The dialog is shown with a null tag, and no reload happens on this path.
            new SimpleDialogFragment().show(productPricingSettingsEditFragment.getChildFragmentManager(), null);
        } else if (!hasChanges) {
            productPricingSettingsEditFragment.loadTaxRules();
        }
    }
}
