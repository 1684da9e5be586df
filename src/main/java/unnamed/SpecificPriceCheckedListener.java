/*
 * Handles the checkbox on the specific-price editing screen by setting the view model's price from
 * the checked state and then refreshing the discount state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductSpecificPriceEditFragment fragment;

    public SpecificPriceCheckedListener(ProductSpecificPriceEditFragment productSpecificPriceEditFragment) {
        this.fragment = productSpecificPriceEditFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductSpecificPriceEditFragment productSpecificPriceEditFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productSpecificPriceEditFragment, "this$0");
        // Checked stores -1 and unchecked stores 0, and the discount state is refreshed only after
        // the price is set.
        productSpecificPriceEditFragment.getViewModel().setPrice(z ? -1.0f : 0.0f);
        productSpecificPriceEditFragment.updateDiscountState();
    }
}
