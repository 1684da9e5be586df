/*
 * Click handler bound to one EmailConfirmationDialog; it reads the dialog's listener on each
 * click.
 */
package unnamed;

import android.view.View;

/**
 * OK of EmailConfirmationDialog: tells the host, then closes the dialog.
 */
public final class EmailConfirmationOkListener implements View.OnClickListener {
    public final EmailConfirmationDialog dialog;

    public EmailConfirmationOkListener(EmailConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EmailConfirmationDialog.Listener listener = dialog.listener;
        // With no listener set, nothing is notified, but the dialog still closes.
        if (listener != null) {
            listener.onOkClicked();
        }
        dialog.dismiss();
    }
}
