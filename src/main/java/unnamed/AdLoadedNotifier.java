/*
 * When run, passes the owner's loaded response and a wrapper around its context to the listener at
 * owner.l.e. A missing listener means nothing is fetched or sent. A RemoteException from the call
 * is logged and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoadedNotifier implements Runnable {
    public final oa7 owner;

    public AdLoadedNotifier(oa7 oa7) {
        this.owner = oa7;
    }

    @Override
    public final void run() {
        oa7 oa7 = this.owner;
        cg6 responseListener = oa7.l.e;
        // The response is read from oa7.n only after a listener is known to exist.
        if (responseListener != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                lp9 response = oa7.n.get();
                Context context = oa7.g;
                responseListener.J4(response, new xb6<>(context));
            } catch (RemoteException e) {
                o16.G2("RemoteException when notifyAdLoad is called", e);
            }
        }
    }
}
