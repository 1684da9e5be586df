/*
 * Handles a click on the dialog's button by reading the connection id from the dialog's arguments,
 * handing it to the dialog's confirm listener, and then closing the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ConnectionIdClickListener implements View.OnClickListener {
    public final DeleteConnectionDialog dialog;

    public ConnectionIdClickListener(DeleteConnectionDialog deleteConnectionDialog) {
        this.dialog = deleteConnectionDialog;
    }

    @Override
    public final void onClick(View view) {
        DeleteConnectionDialog dialog = this.dialog;
        Bundle arguments = dialog.getArguments();
        if (arguments != null) {
            String connectionId = arguments.getString("connection_id");
            if (connectionId != null) {
                DeleteConnectionDialog.OnConfirmListener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirm(connectionId);
                }
            }
        }
        // Runs on every path, so the dialog closes even when the arguments, id or listener are
        // missing and nothing is confirmed.
        dialog.dismiss();
    }
}
