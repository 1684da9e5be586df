/*
 * Dialog button listener that swaps in fresh dialog content: each click asks the fragment for a
 * newly built content view, installs it on the fragment's dialog, and reapplies the fragment's
 * current state.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

public class ContentViewClickListener implements DialogInterface.OnClickListener {

    public final ContentDialogFragment dialogFragment;

    public ContentViewClickListener(ContentDialogFragment contentDialogFragment) {
        this.dialogFragment = contentDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        View view = this.dialogFragment.createContentView(false);
        this.dialogFragment.dialog.setContentView(view);
        // Must run after setContentView so the state is applied to the new view, not to the one it
        // replaced.
        this.dialogFragment.applyState(this.dialogFragment.state);
    }
}
