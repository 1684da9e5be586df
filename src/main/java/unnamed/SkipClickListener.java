/*
 * Click listener on the skip-sync dialog's positive button that forwards the click to the host
 * fragment's SkipListener.
 */
package unnamed;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {
    public final SkipSyncDialogFragment host;

    public SkipClickListener(SkipSyncDialogFragment skipSyncDialogFragment) {
        this.host = skipSyncDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read at click time, so a listener assigned after the dialog was set up is still used;
        // with none assigned, the click does nothing.
        SkipSyncDialogFragment.SkipListener skipListener = this.host.skipListener;
        if (skipListener == null) {
            return;
        }
        skipListener.onSkip();
    }
}
