/*
 * Clicking the view re-runs the fragment's state observation. It hands the basic view model's
 * current state to observeStateAndRetry together with a new ProductEditCallback bound to the same
 * fragment.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;

public final class ProductEditBasicClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public ProductEditBasicClickListener(ProductEditBasicFragment productEditBasicFragment) {
        this.fragment = productEditBasicFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductEditBasicFragment productEditBasicFragment = this.fragment;
        productEditBasicFragment.observeStateAndRetry(productEditBasicFragment.getBasicViewModel().getState(), new ProductEditCallback(productEditBasicFragment));
    }
}
