package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;

/**
 * Address field of the add-connection form: an address typed or pasted with its scheme sets the
 * secure/insecure toggle from that scheme (the scheme stays in the text, and buildUrl keeps it).
 */
public final class UrlTextWatcher implements TextWatcher {
    public final AddConnectionFragment fragment;

    public UrlTextWatcher(AddConnectionFragment fragment) {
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
        if (editable == null) {
            return;
        }
        boolean wasSecure = fragment.secureConnection;
        fragment.setUrlSchemeFromUrl(editable.toString());
        // The icon is animated only when the scheme really changed.
        if (wasSecure != fragment.secureConnection) {
            fragment.updateSecurityIcon();
        }
    }
}
