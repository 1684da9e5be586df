/*
 * Click listener that dismisses the captured image list dialog fragment, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final ImageListDialogFragment fragment;

    public DialogCloseClickListener(ImageListDialogFragment imageListDialogFragment) {
        this.fragment = imageListDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseDialogFragment dialogFragment = this.fragment;
        // A null fragment fails this check with an exception before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
