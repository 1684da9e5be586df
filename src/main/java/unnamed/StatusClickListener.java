/*
 * Handles a click in a ThreadStatusChangeDialog by passing the chosen thread status to the
 * dialog's listener and dismissing the dialog.
 */
package unnamed;

import android.view.View;

import com.melvirix.databaseSchema.types.CustomerThreadStatus;

public final class StatusClickListener implements View.OnClickListener {
    public final ThreadStatusChangeDialog owner;

    @Override
    public final void onClick(View view) {
        ThreadStatusChangeDialog threadStatusChangeDialog = this.owner;
        CustomerThreadStatus customerThreadStatus = threadStatusChangeDialog.threadStatus;
        // When no status is chosen, or the choice equals the status in statusArgument, the click
        // does nothing and the dialog stays open.
        if (customerThreadStatus != null && (CustomerThreadStatus) threadStatusChangeDialog.statusArgument.getValue() != customerThreadStatus) {
            ThreadStatusChangeDialog.StatusChangeListener statusChangeListener = threadStatusChangeDialog.listener;
            if (statusChangeListener != null) {
                statusChangeListener.onStatusSelected(customerThreadStatus);
            }
            threadStatusChangeDialog.dismiss();
        }
    }

    public StatusClickListener(ThreadStatusChangeDialog threadStatusChangeDialog) {
        this.owner = threadStatusChangeDialog;
    }
}
