/*
 * Opens a date picker preset to the combination's availability date. The date comes from the
 * edited value when there is one, otherwise from the stored current date, and falls back to today
 * when that value is not positive. The fragment handles the picked date, and the dialog closes
 * itself once a date is chosen.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public final class CombinationAvailabilityDateClickListener implements View.OnClickListener {
    public final ProductCombinationEditFragment fragment;

    public CombinationAvailabilityDateClickListener(ProductCombinationEditFragment productCombinationEditFragment) {
        this.fragment = productCombinationEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductCombinationEditFragment productCombinationEditFragment = this.fragment;
        Long availableDate = productCombinationEditFragment.getViewModel().getSelectedValueId();
        // The edited date wins. Otherwise the stored currentAvailableDate is used.
        long longValue = availableDate != null ? availableDate.longValue() : productCombinationEditFragment.getViewModel().currentAvailableDate;
        Calendar calendar = Calendar.getInstance();
        // Zero or negative values leave the calendar at the current date.
        if (longValue > 0) {
            // A value of 86400000 is one day after the epoch, so in the UTC zone the dialog opens
            // on 2 January 1970.
            calendar.setTime(new Date(longValue));
        }
        // MONTH is zero-based, so March is 2.
        DatePickerDialog dialog = DatePickerDialog.newInstance(productCombinationEditFragment, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(productCombinationEditFragment.getString(R.string.availability_date));
        dialog.autoDismiss(true);
        dialog.setOnDateSetListener(productCombinationEditFragment);
        // The dialog is attached to the fragment's child fragment manager without a tag.
        dialog.show(productCombinationEditFragment.getChildFragmentManager(), null);
    }
}
