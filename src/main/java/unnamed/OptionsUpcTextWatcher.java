/*
 * After each change, the whole text of the field is written to the options DTO held by the view
 * model; only afterTextChanged does work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** The options screen's UPC field: what is typed (or scanned) into it becomes the edited UPC. */
public final class OptionsUpcTextWatcher implements TextWatcher {
    public final ProductOptionsEditFragment fragment;

    public OptionsUpcTextWatcher(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable becomes an empty string, so the UPC is never set to null here;
        // optionsDto has to exist before the first change reaches this line.
        fragment.getViewModel().optionsDto.setUpc(editable == null ? "" : editable.toString());
    }

    /**
     * Empty, because the text is only read once it has settled in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
