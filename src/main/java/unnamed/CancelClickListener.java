/*
 * Handles a click in a SecurityWarningDialog by calling onContinue on the dialog's listener, if
 * one is set, then clearing that listener and dismissing the dialog.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final SecurityWarningDialog owner;

    @Override
    public final void onClick(View view) {
        SecurityWarningDialog securityWarningDialog = this.owner;
        SecurityWarningDialog.SecurityWarningListener securityWarningListener = securityWarningDialog.listener;
        if (securityWarningListener != null) {
            securityWarningListener.onContinue();
        }
        // Clearing the field before dismissing means any later click finds no listener, so
        // onContinue is not called a second time.
        securityWarningDialog.listener = null;
        securityWarningDialog.dismiss();
    }

    public CancelClickListener(SecurityWarningDialog securityWarningDialog) {
        this.owner = securityWarningDialog;
    }
}
