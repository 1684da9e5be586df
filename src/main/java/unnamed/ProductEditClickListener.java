/*
 * Click handler that shows the product edit fragment's shop selector popup as a dropdown anchored
 * to the clicked view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;

public final class ProductEditClickListener implements View.OnClickListener {
    public final ProductEditFragment productEditFragment;

    @Override
    public final void onClick(View it) {
        LanguageSelectorPopup shopSelector = this.productEditFragment.getShopSelector();
        // The selector may be null, and then the click does nothing.
        if (shopSelector != null) {
            shopSelector.showAsDropDown(it);
        }
    }

    public ProductEditClickListener(ProductEditFragment productEditFragment) {
        this.productEditFragment = productEditFragment;
    }
}
