package unnamed;

import android.view.View;

/**
 * Cancel of SyncConnectionsDialog: the host ends its sign-in progress, and the dialog closes.
 */
public final class SyncCancelClickListener implements View.OnClickListener {
    public final SyncConnectionsDialog dialog;

    public SyncCancelClickListener(SyncConnectionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SyncConnectionsDialog.SyncResultListener listener = dialog.listener;
        if (listener != null) {
            listener.onResumeClicked();
        }
        dialog.dismiss();
    }
}
