/*
 * Ties the shared priority-spinner listener to the fourth priority of the pricing screen:
 * spinner() hands back priority4Spinner from the fragment's binding, and apply() writes the chosen
 * priority into priority 4 of the given settings.
 */
package unnamed;

import android.widget.Spinner;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The priority 4 spinner of the pricing screen. */
public final class Priority4SelectedListener extends PricingPrioritySelectedListener {

    public Priority4SelectedListener(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public Spinner spinner() {
        return fragment.binding.priority4Spinner;
    }

    @Override
    public void apply(ProductPricingSettings settings, String priority) {
        settings.setPriority4(priority);
    }
}
