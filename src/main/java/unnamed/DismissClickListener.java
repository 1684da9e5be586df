package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel / close button of a dialog: dismisses it (the dialog's onDismiss then tells its listener).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public DismissClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
