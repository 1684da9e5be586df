package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.connection.connectionSettings.ConnectionSettingsFragment;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

/**
 * The connection name field of the connection settings: the text is stored as the connection's
 * name in the shared settings, when they are loaded.
 */
public final class NameTextWatcher implements TextWatcher {
    public final ConnectionSettingsFragment fragment;

    public NameTextWatcher(ConnectionSettingsFragment fragment) {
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
        DbConnectionSettings settings = fragment.getSharedViewModel().connectionSettings;
        if (settings != null && editable != null) {
            settings.setConnectionName(editable.toString());
        }
    }
}
