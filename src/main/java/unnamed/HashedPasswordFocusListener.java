package unnamed;

import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;

/**
 * Focus listener of the password field while it stands for a hashed password (from a QR code or
 * a saved connection): focusing it clears the placeholder so a new password can be typed; leaving
 * it empty brings the placeholder back and the hash stays. Typing a password drops the hash
 * (HashedPasswordWatcher), which also puts the fragment's own focus listener back.
 */
public final class HashedPasswordFocusListener implements View.OnFocusChangeListener {
    public final AddConnectionFragment fragment;
    public final EditText passwordField;

    public HashedPasswordFocusListener(AddConnectionFragment fragment, EditText passwordField) {
        this.fragment = fragment;
        this.passwordField = passwordField;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (fragment.passwordHash == null) {
            return;
        }
        if (hasFocus) {
            // Empty text is ignored by HashedPasswordWatcher, so the hash is kept.
            passwordField.setText("");
        } else if (passwordField.getText() == null || passwordField.getText().length() == 0) {
            fragment.showHashedPassword();
        }
    }
}
