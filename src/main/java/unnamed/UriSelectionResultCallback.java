/*
 * Passes a selection result on to a UriSelectionCallback. On success, the single Uri is passed as
 * a one-element list. On error, a message prefixed with "Internal error: " goes to onPathSelected.
 * A RemoteException from the callback is logged with an empty message and not rethrown.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

public final class UriSelectionResultCallback
        implements ResultCallback14 {

    public final UriSelectionCallback callback;

    public UriSelectionResultCallback(UriSelectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Uri data = (Uri) result;
        try {
            // The list is immutable and holds exactly one element, which is null if the result was
            // null.
            callback.onUrisSelected(Collections.singletonList(data));
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Example: the message "timeout" becomes "Internal error: timeout"; a null message
            // becomes "Internal error: null".
            callback.onPathSelected("Internal error: " + e.getMessage());
        } catch (RemoteException e2) {
            AdsUtil.logError("", e2);
        }
    }
}
