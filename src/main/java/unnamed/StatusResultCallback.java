/*
 * Forwards every Status from onResult into the wrapped sink through setResult, whether it is a
 * success or a failure.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends StatusCallbackStub {
    public final StatusResultSink callback;

    public StatusResultCallback(StatusResultSink callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        this.callback.setResult(status);
    }
}
