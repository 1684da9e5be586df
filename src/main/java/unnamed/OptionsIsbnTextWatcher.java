/*
 * After each edit, copies the ISBN field's text into the options DTO of the fragment's view model.
 * The before and on-change callbacks only null-check this.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsIsbnTextWatcher implements TextWatcher {
    public final ProductOptionsEditFragment fragment;

    public OptionsIsbnTextWatcher(ProductOptionsEditFragment productOptionsEditFragment) {
        this.fragment = productOptionsEditFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProductOptionsEditViewModel viewModel = this.fragment.getViewModel();
        // A null editable or a null toString result is stored as an empty string, so this watcher
        // never writes null into the DTO.
        String str = "";
        if (editable != null) {
            String obj = editable.toString();
            if (obj != null) {
                str = obj;
            }
        }
        ProductOptionsDto optionsDto = viewModel.optionsDto;
        // The view model's optionsDto must be set before the user types. Otherwise each edit
        // throws an uninitialized property exception.
        if (optionsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
            throw null;
        }
        optionsDto.setIsbn(str);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
