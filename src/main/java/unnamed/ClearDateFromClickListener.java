package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * Clears the start date of a specific price, empties its text and hides the clear button. Zero, not null, is stored
 * as the cleared date (null means "not edited": the loaded date would show again).
 */
public final class ClearDateFromClickListener implements View.OnClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    public ClearDateFromClickListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getViewModel().getSpecificPriceDto().setAvailableFrom(0L);
        fragment.binding.dateFromEditText.setText("");
        fragment.binding.clearDateFromImageImage.setVisibility(View.GONE);
    }
}
