package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the view model's taken quantity in step with the field; an empty or unreadable entry
 * counts as 0.
 */
public final class TakenQuantityTextWatcher implements TextWatcher {
    public final TakenQuantityFragment fragment;

    public TakenQuantityTextWatcher(TakenQuantityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int taken;
        try {
            taken = Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            taken = 0;
        }
        fragment.getViewModel().takenQuantity = taken;
    }
}
