/*
 * Text watcher on the price field of a specific-price edit fragment. After each edit, non-empty
 * text that parses as a float is sent to the fragment's view model as the price. Empty text and
 * text that does not parse leave the price unchanged. The other two callbacks do nothing with the
 * text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceTextWatcher implements TextWatcher {

    public final ProductSpecificPriceEditFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable maps to null and an empty one to false, so only non-empty text matches
        // TRUE.
        if (Intrinsics.areEqual(editable == null ? null : Boolean.valueOf(editable.length() > 0), Boolean.TRUE)) {
            ProductSpecificPriceEditFragment productSpecificPriceEditFragment = this.fragment;
            int i = ProductSpecificPriceEditFragment.NO_VALUE;
            float value;
            try {
                // Float.parseFloat accepts forms such as "12", "12.5" and "1e3" and trims
                // surrounding spaces; text such as "12," throws and is ignored.
                value = Float.parseFloat(editable.toString());
            } catch (NumberFormatException e) {
                // Partial input such as "." is not a number yet
                return;
            }
            // Each accepted edit updates the view model at once. Example: typing "1", "1." and
            // "1.5" sets 1.0, then 1.0 again, then 1.5.
            productSpecificPriceEditFragment.getViewModel().setPrice(value);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Nothing is done before a change; only the change after it matters.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public SpecificPriceTextWatcher(ProductSpecificPriceEditFragment productSpecificPriceEditFragment) {
        this.fragment = productSpecificPriceEditFragment;
    }
}
