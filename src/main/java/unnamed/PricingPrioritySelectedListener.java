package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * Base of the four priority spinners' listeners of the pricing screen: the chosen key ("id_shop",
 * "id_currency", ...) goes into the edited settings of the selected shop and is marked in the list.
 */
public abstract class PricingPrioritySelectedListener implements AdapterView.OnItemSelectedListener {
    public final ProductPricingSettingsEditFragment fragment;

    public PricingPrioritySelectedListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        PrioritiesAdapter adapter = (PrioritiesAdapter) spinner().getAdapter();
        String priority = adapter.getItems().get(position).getFirst();
        // Binding selects the stored priority again: that is no edit.
        if (priority.equals(adapter.selectedValue)) {
            return;
        }
        apply(fragment.getViewModel().getEditedShopSettings(), priority);
        adapter.setSelectedValue(priority);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** The spinner this listener serves. */
    public abstract Spinner spinner();

    /** Puts the chosen priority into the shop's settings. */
    public abstract void apply(ProductPricingSettings settings, String priority);
}
