/*
 * Copies the whole field text, not only the changed range, into the view model's options DTO after
 * every change; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** The options screen's EAN-13 field: what is typed (or scanned) into it becomes the edited EAN-13. */
public final class OptionsEan13TextWatcher implements TextWatcher {
    public final ProductOptionsEditFragment fragment;

    public OptionsEan13TextWatcher(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable stores an empty string, so this path never writes null; optionsDto must
        // already be set when the field first changes.
        fragment.getViewModel().optionsDto.setEan13(editable == null ? "" : editable.toString());
    }

    /**
     * Nothing is needed before or during a change, since the final text is read once in
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
