/*
 * A Runnable holding one EditText. run calls focus, selection and the keyboard request in that
 * order, because the input method shows the keyboard for the view that has focus.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Focuses the field, selects its text and opens the soft keyboard for it.
 */
public final class EditTextFocusRunnable implements Runnable {
    public final EditText editText;

    public EditTextFocusRunnable(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        editText.requestFocus();
        editText.selectAll();
        // getSystemService can return null. In that case the keyboard step is skipped, but focus
        // and the selection still take effect.
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT makes this a non-forced request, so the system may decline it or hide
            // the keyboard later.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
