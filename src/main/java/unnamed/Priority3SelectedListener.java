/*
 * Ties the shared priority-spinner listener to the third priority of the pricing screen: spinner()
 * hands back priority3Spinner from the fragment's binding, and apply() writes the chosen priority
 * into priority 3 of the given settings.
 */
package unnamed;

import android.widget.Spinner;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The priority 3 spinner of the pricing screen. */
public final class Priority3SelectedListener extends PricingPrioritySelectedListener {

    public Priority3SelectedListener(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public Spinner spinner() {
        return fragment.binding.priority3Spinner;
    }

    @Override
    public void apply(ProductPricingSettings settings, String priority) {
        settings.setPriority3(priority);
    }
}
