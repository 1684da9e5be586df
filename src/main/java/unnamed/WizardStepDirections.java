/*
 * Navigation directions that carry four optional string arguments to the add-connection action;
 * getArguments builds a fresh Bundle from the stored fields on every call.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvirix.assistant.prestashop.R;

/**
 * From the wizard to add-connection, with the arguments the destination takes (all may be null:
 * entering the connection by hand).
 */
public final class WizardStepDirections implements NavDirections {
    public final String existingConnectionId;
    public final String url;
    public final String userName;
    public final String passwordHash;

    /**
     * No argument is checked, and any of them may be null.
     */
    public WizardStepDirections(String existingConnectionId, String url, String userName, String passwordHash) {
        this.existingConnectionId = existingConnectionId;
        this.url = url;
        this.userName = userName;
        this.passwordHash = passwordHash;
    }

    @Override
    public int getActionId() {
        // Fixed, so every instance navigates through the same action.
        return R.id.toAddConnection;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString keeps a null value under its key, so the destination finds all four keys even
        // when some hold null.
        bundle.putString("existingConnectionId", existingConnectionId);
        bundle.putString("url", url);
        bundle.putString("userName", userName);
        bundle.putString("passwordHash", passwordHash);
        return bundle;
    }
}
