/*
 * Ties the shared priority-spinner listener to the second priority of the pricing screen:
 * spinner() hands back priority2Spinner from the fragment's binding, and apply() writes the chosen
 * priority into priority 2 of the given settings.
 */
package unnamed;

import android.widget.Spinner;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The priority 2 spinner of the pricing screen. */
public final class Priority2SelectedListener extends PricingPrioritySelectedListener {

    public Priority2SelectedListener(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public Spinner spinner() {
        return fragment.binding.priority2Spinner;
    }

    @Override
    public void apply(ProductPricingSettings settings, String priority) {
        settings.setPriority2(priority);
    }
}
