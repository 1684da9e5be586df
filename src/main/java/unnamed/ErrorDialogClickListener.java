/*
 * Click listener that closes the error dialog it was built with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class ErrorDialogClickListener implements View.OnClickListener {
    public final ErrorDialogFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.close();
    }

    public ErrorDialogClickListener(ErrorDialogFragment fragment) {
        this.fragment = fragment;
    }


}
