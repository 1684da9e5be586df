package unnamed;

import android.view.View;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Opens the date picker on the pending expiration date of the download, else the loaded one (today when
 * there is none); onDateSet recognises it by its tag.
 */
public final class ExpirationDateClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public ExpirationDateClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProductQuantitySettingsEditViewModel viewModel = fragment.getViewModel();
        Long pending = viewModel.quantitySettingsDto.getExpirationDate();
        DatePickerDialog dialog = fragment.createDatePickerDialog(pending != null ? pending : viewModel.initialExpirationDate);
        dialog.show(fragment.getChildFragmentManager(), ProductQuantitySettingsEditFragment.EXPIRATION_DATE_PICKER_TAG);
    }
}
