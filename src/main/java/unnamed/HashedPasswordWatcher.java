/*
 * Watches a password field that initially shows the hashed-password placeholder text while the
 * fragment keeps the stored hash. On the first edit that leaves the field non-empty and different
 * from the placeholder, the watcher removes itself, clears the fragment's passwordHash and
 * installs the fragment's focus-change listener. As a result, the stored hash is used only while
 * the placeholder is untouched.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HashedPasswordWatcher implements TextWatcher {
    public final EditText passwordField;
    public final AddConnectionFragment connectionFragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only the non-null check runs here; all the logic is in afterTextChanged.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public HashedPasswordWatcher(EditText editText, AddConnectionFragment addConnectionFragment) {
        this.passwordField = editText;
        this.connectionFragment = addConnectionFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        // Null or empty text counts as no change, so clearing the field keeps the stored hash.
        if (editable == null || editable.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            String obj = editable.toString();
            if (!Intrinsics.areEqual(obj, this.passwordField.getContext().getString(R.string.hashed_password))) {
                // Removing the watcher makes the reset happen once per installation.
                this.passwordField.removeTextChangedListener(this);
                AddConnectionFragment addConnectionFragment = this.connectionFragment;
                // With the hash cleared, the typed text replaces the stored hash as the password.
                addConnectionFragment.passwordHash = null;
                this.passwordField.setOnFocusChangeListener(addConnectionFragment.focusChangeListener);
            }
        }
    }
}
