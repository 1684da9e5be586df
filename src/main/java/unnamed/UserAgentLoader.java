/*
 * Reads the user agent from a newly created WebView while holding the provider's lock. On any
 * Throwable it falls back to UserAgentProvider.getDefaultUserAgent(). It stores the result in
 * provider.userAgent and wakes every thread waiting on the lock. The value is written and the
 * waiters are woken inside one synchronized block, so a waiter that wakes and rechecks userAgent
 * sees the new value.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class UserAgentLoader implements Runnable {
    public final UserAgentProvider provider;
    public final Context context;

    public UserAgentLoader(UserAgentProvider userAgentProvider, Context context) {
        this.provider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (this.provider.lock) {
            UserAgentProvider provider = this.provider;
            Context context = this.context;
            String userAgentString;
            try {
                userAgentString = new WebView(context).getSettings().getUserAgentString();
            } catch (Throwable e) {
                userAgentString = UserAgentProvider.getDefaultUserAgent();
            }
            provider.userAgent = userAgentString;
            // notifyAll has to run while the lock is held; calling it outside would throw
            // IllegalMonitorStateException.
            this.provider.lock.notifyAll();
        }
    }
}
