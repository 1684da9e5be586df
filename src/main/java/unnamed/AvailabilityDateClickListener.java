package unnamed;

import android.view.View;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Opens the date picker on the pending availability date of the shop, else the loaded one (today when
 * there is none); onDateSet recognises it by its tag.
 */
public final class AvailabilityDateClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public AvailabilityDateClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductQuantitySettingsEditViewModel viewModel = fragment.getViewModel();
        Long pending = viewModel.findAvailabilityDate();
        DatePickerDialog dialog = fragment.createDatePickerDialog(pending != null ? pending : viewModel.initialAvailabilityDate);
        dialog.setTitle(fragment.getString(R.string.availability_date));
        dialog.show(fragment.getChildFragmentManager(), ProductQuantitySettingsEditFragment.AVAILABILITY_DATE_PICKER_TAG);
    }
}
