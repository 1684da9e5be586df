/*
 * Builds and shows an alert dialog when run. The dialog is titled Error or Info and has either a
 * single Dismiss button or a Learn More button plus Dismiss.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final boolean isError;
    public final String message;
    public final boolean neutralOnly;

    public ErrorDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(isError ? "Error" : "Info");
        // neutralOnly picks the single-button layout. Otherwise Learn More hands this runnable,
        // with its context and message, to SupportLinkClickListener, and Dismiss only closes the
        // dialog.
        if (neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        // Showing a dialog creates and attaches views, so run has to execute on the UI thread with
        // a context that can host a window.
        builder.create().show();
    }
}
