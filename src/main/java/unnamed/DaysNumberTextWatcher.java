/*
 * Copies each non-empty whole-number entry from a text field into the daysNumber of the settings
 * DTO held by the fragment's view model. The before-change and on-change callbacks do no work; all
 * of it happens after the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DaysNumberTextWatcher implements TextWatcher {

    public final ProductQuantitySettingsEditFragment fragment;

    public DaysNumberTextWatcher(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(this, "this");
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or empty Editable is skipped, so clearing the field keeps the last stored number
        // rather than resetting it.
        if (Intrinsics.areEqual(editable == null ? null : Boolean.valueOf(editable.length() > 0), Boolean.TRUE)) {
            ProductQuantitySettingsEditFragment fragmentt = fragment;

            ProductQuantitySettingsEditViewModel viewModl = fragmentt.getViewModel();

            String strs = editable.toString();
            // Non-numeric text or a value beyond int range leaves the dto untouched. For
            // example, "12" sets 12 days.
            final Integer amount;
            try {
                // A leading sign is accepted, so "-3" stores -3.
                amount = Integer.parseInt(strs);
            } catch (NumberFormatException e) {
                return;
            }

            // The DTO is read on every change rather than cached, so a replacement in the view
            // model is picked up. If it was never set, a Kotlin uninitialized-property exception
            // is thrown out of the text callback.
            ProductQuantitySettingsDto dto = viewModl.quantitySettingsDto;
            if (dto != null) {
                dto.setDaysNumber(amount);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                throw null;
            }
        }
    }
}
