/*
 * Runnable that tells the manager's listener, if one is set, that work is complete, passing an
 * empty list. It reads the listener on each run, so nothing is sent when none is set, and a
 * RemoteException is logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public final class CompleteNotifier implements Runnable {
    public final StubMobileAdsSettingsManager manager;

    public CompleteNotifier(StubMobileAdsSettingsManager stubMobileAds) {
        this.manager = stubMobileAds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List list;
        CompletionCallback3 completionCallback3 = this.manager.listener;
        if (completionCallback3 != null) {
            try {
                list = Collections.emptyList();
                completionCallback3.onComplete(list);
            } catch (RemoteException e) {
                StaticUtils.logError("Could not notify onComplete event.", e);
            }
        }
    }
}
