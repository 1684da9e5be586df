package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * The specific price's country spinner. The id is read from the selected row's tag; a row without a Long tag changes nothing. The price and the
 * spinner's adapter get the same id, so the drop-down highlights the chosen row.
 */
public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProductSpecificPriceEditFragment fragment;

    public CountrySpinnerListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object tag = view == null ? null : view.getTag();
        if (!(tag instanceof Long)) {
            return;
        }
        Long value = (Long) tag;
        fragment.getViewModel().getSpecificPriceDto().setCountryId(value);
        ((CountriesAdapter) fragment.binding.countriesSpinner.getAdapter()).selectedValue = value;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
