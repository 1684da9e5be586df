/*
 * Copies the dialog's caption field into the image view model after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps the caption typed in the image edit dialog in its view model. */
public final class CaptionTextWatcher implements TextWatcher {
    public final ImageEditDialogFragment fragment;

    public CaptionTextWatcher(ImageEditDialogFragment fragment) {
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
        // A null Editable is stored as an empty string, so this path never writes null into the
        // caption.
        fragment.getImageViewModel().caption = s == null ? "" : s.toString();
    }
}
