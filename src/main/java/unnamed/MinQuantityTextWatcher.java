package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Stores the typed minimal quantity for sale on the edited settings of the view model's shop. Empty text
 * is ignored, so clearing the field keeps the last value.
 */
public final class MinQuantityTextWatcher implements TextWatcher {
    public final ProductQuantitySettingsEditFragment fragment;

    public MinQuantityTextWatcher(ProductQuantitySettingsEditFragment fragment) {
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
        if (editable != null && editable.length() > 0) {
            // Non-numeric text or a value beyond int range is ignored and keeps the last value.
            try {
                fragment.getViewModel().getEditedShopSettings().setMinQuantityForSale(Integer.parseInt(editable.toString()));
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
