/*
 * Click handler that opens a date picker for the "available to" date of a specific price. It reads
 * the current value from the fragment's view model, builds the picker through the fragment, sets
 * its title and shows it on the fragment's child fragment manager.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class AvailableToClickListener implements View.OnClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    @Override
    public final void onClick(View view) {
        ProductSpecificPriceEditFragment fragment = this.fragment;
        Long availableTo = fragment.getViewModel().getAvailableTo();
        // Falls back to the view model's initial date when no "available to" date is set yet
        DatePickerDialog dialog = fragment.showDatePicker(availableTo == null ? fragment.getViewModel().getOriginalAvailableTo() : availableTo);
        dialog.setTitle(fragment.getString(R.string.available_to));
        // The fixed tag lets the shown dialog be looked up by that name in the child fragment
        // manager.
        dialog.show(fragment.getChildFragmentManager(), "available_to_date_picker_dialog_tag");
    }

    public AvailableToClickListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }
}
