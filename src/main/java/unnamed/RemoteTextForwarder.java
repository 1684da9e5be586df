/*
 * Forwards each error message to a remote message service. A RemoteException from that call goes
 * to o16.G2 with an empty message instead of propagating.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteTextForwarder implements ErrorCallback {

    public final IMessageCallback service;
    public final ErrorListener callback;

    public RemoteTextForwarder(IMessageCallback service, ErrorListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onError(String message) {
        try {
            this.service.onMessage(message);
        } catch (RemoteException e) {
            o16.G2("", e);
        }

    }
}
