package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Stores the typed display name of the product's download file; a null editable is stored as empty text.
 */
public final class DisplayFilenameTextWatcher implements TextWatcher {
    public final ProductQuantitySettingsEditFragment fragment;

    public DisplayFilenameTextWatcher(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.getViewModel().quantitySettingsDto.setDisplayFilename(editable == null ? "" : editable.toString());
    }
}
