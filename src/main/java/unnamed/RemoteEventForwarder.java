/*
 * Passes each integer event code first to a local wrapper and then, when a remote listener exists,
 * to its notifyProgress. A RemoteException from the remote call is logged as a warning and not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteEventForwarder implements IntCallback {
    public final CallbackWrapper callbackWrapper;
    public final IProductEventListener remoteCallback;

    public RemoteEventForwarder(CallbackWrapper wrapper, IProductEventListener listener) {
        this.callbackWrapper = wrapper;
        this.remoteCallback = listener;
    }

    @Override
    public final void onEvent(int code) {
        CallbackWrapper wrapper = this.callbackWrapper;
        IProductEventListener listener = this.remoteCallback;
        // The local wrapper is notified before the remote call, so its delivery does not depend on
        // the remote side.
        wrapper.onEvent(code);
        // With a null listener, only the local wrapper is notified.
        if (listener != null) {
            try {
                listener.notifyProgress(code);
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
