/*
 * Click handler for the delete confirmation dialog: it reports the combination id from the
 * fragment's arguments to the fragment's listener, if one is set, and always dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class CombinationClickListener implements View.OnClickListener {

    public final DeleteConfirmDialogFragment fragment;

    public CombinationClickListener(DeleteConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DeleteConfirmDialogFragment fragment = this.fragment;
        int defaultId = DeleteConfirmDialogFragment.DEFAULT_ID;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            // A missing key yields 0, and 0 is still reported to the listener.
            long id = bundle.getLong("combination_id");
            DeleteConfirmDialogFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.onDeleteConfirmed(id);
            }
        }
        fragment.dismiss();
    }
}
