/*
 * Runnable that reports a failed ad load: it converts the stored AdRequest error code to an int
 * through GmsUtils and passes it to the holder's listener. A RemoteException from that call is
 * logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.AdRequest$ErrorCode;

public final class AdErrorNotifier implements Runnable {
    public final AdListenerHolder adapter;
    public final AdRequest$ErrorCode errorCode;

    public AdErrorNotifier(AdListenerHolder adapter, AdRequest$ErrorCode errorCode) {
        this.adapter = adapter;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        try {
            // keeps the RemoteException catch below legal for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            this.adapter.listener.onAdFailedToLoad(GmsUtils.errorCodeToInt(this.errorCode));
        } catch (RemoteException e) {
            GmsUtils.logError("#007 Could not call remote method.", e);
        }
    }
}
