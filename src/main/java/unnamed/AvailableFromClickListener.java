/*
 * Opens the date picker for the specific price's "available from" date when a view is clicked,
 * then titles the dialog and shows it through the fragment's child fragment manager.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public final class AvailableFromClickListener implements View.OnClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    public AvailableFromClickListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ProductSpecificPriceEditFragment fragment = this.fragment;
        Long fromDate = fragment.getViewModel().getAvailableFrom();
        // A null current date falls back to the original date, so the picker opens on the stored
        // value until the user picks a new one.
        DatePickerDialog datePickerDialog = fragment.showDatePicker(fromDate == null ? fragment.getViewModel().getOriginalAvailableFrom() : fromDate);
        datePickerDialog.setTitle(fragment.getString(R.string.available_from));
        datePickerDialog.show(fragment.getChildFragmentManager(), "available_from_date_picker_dialog_tag");
    }
}
