/*
 * Click handler that ignores which view was clicked; every click simply dismisses the dialog it
 * was built with.
 */
package unnamed;

import android.view.View;

public final class ReturnConfirmationDismissClickListener implements View.OnClickListener {
    public final ReturnConfirmationDialog fragment;

    public ReturnConfirmationDismissClickListener(ReturnConfirmationDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BaseDialogFragment fragment = this.fragment;
        fragment.dismiss();
    }
}
