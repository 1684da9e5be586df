/*
 * After each edit, pushes the number typed into the downloads field into the DTO of the fragment's
 * view model; the before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadsNumberTextWatcher implements TextWatcher {


    public final ProductQuantitySettingsEditFragment fragment;

    public DownloadsNumberTextWatcher(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // Null or empty text leaves the DTO as it was, so clearing the field does not reset the
        // stored number.
        if (Intrinsics.areEqual(editable == null ? null : Boolean.valueOf(editable.length() > 0), Boolean.TRUE)) {
            ProductQuantitySettingsEditFragment currentFragment = this.fragment;
            ProductQuantitySettingsEditViewModel viewModel = currentFragment.getViewModel();
            Integer value;
            try {
                // Text that is not a whole int is ignored silently and the DTO keeps its value.
                // Examples are "-" typed mid-entry and a number above Integer.MAX_VALUE.
                value = Integer.parseInt(editable.toString());
            } catch (NumberFormatException e) {
                return;
            }
            ProductQuantitySettingsDto dto = viewModel.quantitySettingsDto;
            // The view model's DTO must be set before typing starts; otherwise this throws an
            // uninitialized-property exception.
            if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                throw null;
            }
            dto.setDownloadsNumber(value);
        }


    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

}
