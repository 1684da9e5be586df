package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * Copies the typed reduction into the view model's specific price. Empty text, and text that is not a number yet
 * (".", "-"), leave the reduction unchanged.
 */
public final class ReductionTextWatcher implements TextWatcher {
    public final ProductSpecificPriceEditFragment fragment;

    public ReductionTextWatcher(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null || editable.length() == 0) {
            return;
        }
        float reduction;
        try {
            reduction = Float.parseFloat(editable.toString());
        } catch (NumberFormatException e) {
            return;
        }
        fragment.getViewModel().getSpecificPriceDto().setReduction(reduction);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
