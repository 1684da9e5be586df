package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * The "leave initial price" row: a tap anywhere on it toggles its check box, whose SpecificPriceCheckedListener
 * stores the choice and updates the price field.
 */
public final class LeaveInitialPriceClickListener implements View.OnClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    public LeaveInitialPriceClickListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.leaveInitialPriceCheckBox.toggle();
    }
}
