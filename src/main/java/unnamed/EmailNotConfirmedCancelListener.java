package unnamed;

import android.view.View;

/**
 * Cancel of EmailNotConfirmedDialog: closes the dialog (the host hears of it through onDismissed).
 */
public final class EmailNotConfirmedCancelListener implements View.OnClickListener {
    public final EmailNotConfirmedDialog dialog;

    public EmailNotConfirmedCancelListener(EmailNotConfirmedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
