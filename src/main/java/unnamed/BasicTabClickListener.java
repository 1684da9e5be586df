/*
 * Click handler for a product edit fragment. Each click starts observing the basic view model's
 * state and hands the updates to a ProductCategoryStateHandler bound to that same fragment.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;

public final class BasicTabClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    @Override
    public final void onClick(View view) {
        ProductEditBasicFragment productEditBasicFragment = this.fragment;
        productEditBasicFragment.observeState(productEditBasicFragment.getBasicViewModel().getState(), new ProductCategoryStateHandler(productEditBasicFragment));
    }

    public BasicTabClickListener(ProductEditBasicFragment productEditBasicFragment) {
        this.fragment = productEditBasicFragment;
    }
}
