package unnamed;

import android.view.View;

/**
 * The "Return" button of the return confirmation dialog: tells the listening screen that leaving is
 * confirmed, then closes the dialog.
 */
public final class ReturnButtonClickListener implements View.OnClickListener {
    public final ReturnConfirmationDialog fragment;

    public ReturnButtonClickListener(ReturnConfirmationDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReturnConfirmationDialog.ConfirmationListener listener = fragment.listener;
        if (listener != null) {
            listener.onConfirmed();
        }
        fragment.dismiss();
    }
}
