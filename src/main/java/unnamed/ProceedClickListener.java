package unnamed;

import android.view.View;

/**
 * "Save / Update anyway" button of the connection error dialog: tells the listener to save the
 * connection without reaching the store, then closes the dialog. The listener is cleared first so
 * that the dismissal does not also report onDismissed.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final ConnectionErrorDialogFragment dialog;

    public ProceedClickListener(ConnectionErrorDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConnectionErrorDialogFragment.ConnectionDialogListener listener = dialog.listener;
        dialog.listener = null;
        if (listener != null) {
            listener.onProceed();
        }
        dialog.dismiss();
    }
}
