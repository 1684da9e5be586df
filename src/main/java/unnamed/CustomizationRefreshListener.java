/*
 * Handles the swipe-to-refresh gesture by asking the fragment's view model to load the
 * customization fields again. That load's result goes to the fragment's observeStateAndRetry
 * together with a new ProductCustomizationStateObserver for the same fragment.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;

public final class CustomizationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductCustomizationFieldsFragment fragment;

    public CustomizationRefreshListener(ProductCustomizationFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ProductCustomizationFieldsFragment productCustomizationFieldsFragment = this.fragment;
        productCustomizationFieldsFragment.observeStateAndRetry(productCustomizationFieldsFragment.getViewModel().loadFields(""), new ProductCustomizationStateObserver(productCustomizationFieldsFragment));
    }
}
