package unnamed;

import android.view.View;

/**
 * "Discard" in the unsaved connection changes dialog: the listener leaves without saving, and the
 * dialog closes.
 */
public final class DiscardChangesClickListener implements View.OnClickListener {
    public final ConnectionChangesDialogFragment dialog;

    public DiscardChangesClickListener(ConnectionChangesDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConnectionChangesDialogFragment.Callback listener = dialog.listener;
        if (listener != null) {
            listener.onDiscard();
        }
        dialog.dismiss();
    }
}
