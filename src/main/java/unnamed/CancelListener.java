/*
 * Cancels the held JavaScript dialog result whenever the dialog is cancelled, so the page's
 * pending dialog call still gets an answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;

    public CancelListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        result.cancel();
    }
}
