/*
 * Fragment that shows a dialog supplied from outside through its dialog field and forwards
 * cancellation to an optional listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends BaseDialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog currentDialog = this.dialog;
        // With no dialog set, showsDialog is cleared before null is returned.
        if (currentDialog == null) {
            this.showsDialog = false;
        }
        return currentDialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // A missing listener makes cancel a no-op here.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void show(FragmentOwner fragmentOwner, String tag) {
        super.show(fragmentOwner, tag);
    }
}
