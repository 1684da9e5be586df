/*
 * Each click passes its clicked view straight to the dialog's onSendPasswordClicked and keeps no
 * state of its own between clicks.
 */
package unnamed;

import android.view.View;

/**
 * The restore-password dialog's send button.
 */
public final class RestorePasswordSendClickListener implements View.OnClickListener {
    public final RestorePasswordDialog fragment;

    public RestorePasswordSendClickListener(RestorePasswordDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onSendPasswordClicked(view);
    }
}
