/*
 * Handles a click by first telling the dialog fragment's listener, if one is set, that the action
 * was confirmed. It then always dismisses the fragment.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final ConfirmDeleteDialogFragment fragment;

    public CloseClickListener(ConfirmDeleteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDeleteDialogFragment.Listener listener = this.fragment.listener;
        if (listener != null) {
            listener.onConfirmed();
        }
        // Dismissal also happens when no listener is set.
        this.fragment.dismiss();
    }
}
