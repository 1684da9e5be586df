/*
 * Ties the shared priority-spinner listener to the first priority of the pricing screen: spinner()
 * hands back priority1Spinner from the fragment's binding, and apply() writes the chosen priority
 * into priority 1 of the given settings.
 */
package unnamed;

import android.widget.Spinner;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/** The priority 1 spinner of the pricing screen. */
public final class Priority1SelectedListener extends PricingPrioritySelectedListener {

    public Priority1SelectedListener(ProductPricingSettingsEditFragment fragment) {
        super(fragment);
    }

    @Override
    public Spinner spinner() {
        return fragment.binding.priority1Spinner;
    }

    @Override
    public void apply(ProductPricingSettings settings, String priority) {
        settings.setPriority1(priority);
    }
}
