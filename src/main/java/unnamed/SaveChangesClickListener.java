package unnamed;

import android.view.View;

/**
 * "Save" in the unsaved connection changes dialog: the listener saves (connects with the changed
 * values), and the dialog closes.
 */
public final class SaveChangesClickListener implements View.OnClickListener {
    public final ConnectionChangesDialogFragment dialog;

    public SaveChangesClickListener(ConnectionChangesDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConnectionChangesDialogFragment.Callback listener = dialog.listener;
        if (listener != null) {
            listener.onSave();
        }
        dialog.dismiss();
    }
}
