/*
 * Forwards an error message to the service's onFailure.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteForwarder implements ErrorMessageCallback
{
    public final BannerListener service;
    public final ErrorListener callback;

    public RemoteForwarder(ServiceOwner owner, BannerListener service, ErrorListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onError(String msg) {
        try {
            this.service.onFailure(msg);
        }
        catch (RemoteException e) {
            // A RemoteException is logged with an empty message and not rethrown, so onError
            // returns normally.
            AdsLogger.logError("", e);
        }
    }
}
