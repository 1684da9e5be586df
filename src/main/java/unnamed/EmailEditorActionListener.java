package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * "Done" on the restore-password dialog's email field sends the request, as the send button does.
 */
public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final RestorePasswordDialog fragment;

    public EmailEditorActionListener(RestorePasswordDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.onSendPasswordClicked(fragment.binding.sendButton);
        }
        // Unconsumed, so the editor's default handling (hiding the keyboard) still runs.
        return false;
    }
}
