package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * The specific price's currency spinner. The id is read from the selected row's tag; a row without a Long tag changes nothing. The price and the
 * spinner's adapter get the same id, so the drop-down highlights the chosen row.
 */
public final class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProductSpecificPriceEditFragment fragment;

    public CurrencySpinnerListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object tag = view == null ? null : view.getTag();
        if (!(tag instanceof Long)) {
            return;
        }
        Long value = (Long) tag;
        fragment.getViewModel().getSpecificPriceDto().setCurrencyId(value);
        ((CurrenciesAdapter) fragment.binding.currenciesSpinner.getAdapter()).selectedValue = value;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
