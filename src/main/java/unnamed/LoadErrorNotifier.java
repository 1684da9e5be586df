/*
 * Runnable that passes the stored IOException to the owner's event target callback under the tag
 * "onLoadError"; when no callback is set, run does nothing.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
    public final LoadingTask owner;
    public final IOException error;

    public LoadErrorNotifier(LoadingTask loadingTask, IOException iOException) {
        this.owner = loadingTask;
        this.error = iOException;
    }

    @Override
    public final void run() {
        TransferCallback transferCallback = owner.eventTarget.callback;
        if (transferCallback != null) {
            transferCallback.onError("onLoadError", this.error);
        }
    }
}
