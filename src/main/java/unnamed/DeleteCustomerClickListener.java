/*
 * Click handler that clears the customer chosen on the specific price edit fragment. It emits null
 * to the shared view model and sets the fragment's own view model customer id to 0.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

public final class DeleteCustomerClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's whole life; each click reads both view models from it afresh.
     */
    public final ProductSpecificPriceEditFragment fragment;

    public DeleteCustomerClickListener(ProductSpecificPriceEditFragment productSpecificPriceEditFragment) {
        this.fragment = productSpecificPriceEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductSpecificPriceEditFragment editFragment = this.fragment;
        // Clearing removes the target first, then resets the value to 0, so neither old setting
        // survives.
        editFragment.getSharedViewModel().emitCustomer(null);
        editFragment.getViewModel().setCustomerId(0L);
    }
}
