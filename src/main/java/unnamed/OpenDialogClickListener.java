/*
 * Click handler bound to one SyncConnectionsDialog. Each click opens a fresh
 * SkipSyncDialogFragment with that dialog registered as its skip listener.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class OpenDialogClickListener implements View.OnClickListener {
    public final SyncConnectionsDialog fragment;

    @Override
    public final void onClick(View view) {
        SyncConnectionsDialog fragment = this.fragment;
        Objects.requireNonNull(fragment);
        SkipSyncDialogFragment dialog = new SkipSyncDialogFragment();
        // The listener is assigned before show, so the new dialog already holds it when it is
        // attached.
        dialog.skipListener = fragment;
        // The child fragment manager nests the new dialog under the parent fragment. The null tag
        // means the dialog cannot be found later by tag.
        dialog.show(fragment.getChildFragmentManager(), null);
    }

    public OpenDialogClickListener(SyncConnectionsDialog fragment) {
        this.fragment = fragment;
    }
}
