package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * The tax rules spinner of the pricing screen: the chosen group (0 = no tax) goes into the edited
 * settings of the selected shop.
 */
public final class TaxRulesSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ProductPricingSettingsEditFragment fragment;

    public TaxRulesSelectedListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TaxRulesGroupsAdapter adapter = (TaxRulesGroupsAdapter) fragment.binding.taxRulesSpinner.getAdapter();
        long taxRulesGroupId = adapter.items.get(position).taxRulesGroupId;
        // Binding selects the stored group again: that is no edit.
        if (taxRulesGroupId == adapter.selectedId) {
            return;
        }
        fragment.getViewModel().getEditedShopSettings().setTaxRulesGroupId(taxRulesGroupId);
        adapter.selectedId = taxRulesGroupId;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
