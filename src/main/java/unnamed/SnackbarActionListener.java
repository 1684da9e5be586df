package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Enables the view again once the error snackbar it showed is gone (ErrorSnackbarClickListener
 * disables it while the snackbar is up).
 */
public final class SnackbarActionListener extends Snackbar.Callback {
    public final View view;

    public SnackbarActionListener(View view) {
        this.view = view;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        view.setEnabled(true);
    }
}
