package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * The specific price's tax spinner: stores whether the amount includes tax. The flag is read from the selected row's
 * tag; a row without a Boolean tag changes nothing.
 */
public final class TaxSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ProductSpecificPriceEditFragment fragment;

    public TaxSelectedListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object tag = view == null ? null : view.getTag();
        if (!(tag instanceof Boolean)) {
            return;
        }
        Boolean taxIncluded = (Boolean) tag;
        fragment.getViewModel().getSpecificPriceDto().setTaxIncluded(taxIncluded);
        ((TaxAdapter) fragment.binding.taxSpinner.getAdapter()).selectedValue = taxIncluded;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
