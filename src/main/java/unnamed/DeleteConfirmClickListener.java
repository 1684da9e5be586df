/*
 * A click handler that closes the delete confirmation dialog it was given and does nothing else on
 * the click.
 */
package unnamed;

import android.view.View;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DeleteConfirmDialogFragment fragment;

    public DeleteConfirmClickListener(DeleteConfirmDialogFragment deleteConfirmDialogFragment) {
        this.fragment = deleteConfirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment dialogFragment = this.fragment;
        dialogFragment.dismiss();
    }
}
