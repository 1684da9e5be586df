/*
 * ResultCallbackBase that forwards each Status it receives, unchanged, to the wrapped
 * StatusCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends ResultCallbackBase {
    public final StatusCallback callback;

    public StatusResultCallback2(StatusCallback statusCallback) {
        super();
        callback = statusCallback;
    }

    @Override
    public final void onResult(Status status) {
        callback.onStatus(status);
    }
}
