package unnamed;

import androidx.fragment.app.DialogFragment;
import android.view.View;

/**
 * The cancel button of ThreadStatusChangeDialog (and OrderTimelineDeleteThreadDialog): closes the dialog
 * without reporting a choice.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public ConfirmClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
