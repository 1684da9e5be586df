/*
 * Updates a shared session record in ContextUtils.currentSessionInfo for the timestamp captured at
 * construction. It creates the record if none exists. It replaces the record when the gap since
 * its stored value b exceeds the app's session timeout, and otherwise may increment its counter c.
 * A run that passes the crash check ends by storing the timestamp in b and calling c(), so the
 * next run measures its gap from this one.
 */
package unnamed;

import android.content.Context;

import com.facebook.LoggingBehavior;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashSet;

public final class AppEventsSessionRunnable implements Runnable {
    public final Context context;
    public final String appId;
    public final long timestamp;

    @Override
    public void run() {
        int sessionTimeoutInSeconds;
        // Skips the whole run when CrashGuard flags this instance; any Throwable inside is handed
        // to CrashGuard instead of propagating.
        if (!CrashGuard.isObjectCrashing(this)) {
            try {
                if (ContextUtils.currentSessionInfo == null) {
                    ContextUtils.currentSessionInfo = new l95(Long.valueOf(timestamp), null);
                    m95.a(appId, null, ContextUtils.sourceApplication, context);
                } else {
                    // A record whose b is null goes through no timeout or counter check and only
                    // gets b set below.
                    if (ContextUtils.currentSessionInfo.b != null) {
                        long longValue = timestamp - ContextUtils.currentSessionInfo.b;
                        HashSet<LoggingBehavior> hashSet = q65.a;
                        SdkValidator.ensureInitialized();
                        ra5 appSettingsWithoutQuery = FetchedAppSettingsManager.b(q65.c);
                        // Falls back to a 60-second timeout when no settings are returned.
                        if (appSettingsWithoutQuery == null) {
                            sessionTimeoutInSeconds = 60;
                        } else {
                            sessionTimeoutInSeconds = appSettingsWithoutQuery.b;
                        }
                        // The timeout is multiplied by 1000 before the comparison. With the
                        // 60-second default the limit is 60000: a gap of 90000 closes the old
                        // record via m95.b and starts a new one, a gap of 5000 only increments c,
                        // and a gap of 800 changes neither.
                        if (longValue > sessionTimeoutInSeconds * 1000) {
                            m95.b(appId, ContextUtils.currentSessionInfo, ContextUtils.sourceApplication);
                            m95.a(appId, null, ContextUtils.sourceApplication, context);
                            ContextUtils.currentSessionInfo = new l95(Long.valueOf(timestamp), null);
                        } else if (longValue > 1000) {
                            l95 sessionInfo = ContextUtils.currentSessionInfo;
                            sessionInfo.c++;
                        }
                    }
                }
                // Reached by every path, including a freshly created record.
                ContextUtils.currentSessionInfo.b = Long.valueOf(timestamp);
                ContextUtils.currentSessionInfo.c();
            } catch (Throwable th) {
                CrashGuard.handleThrowable(th, this);
            }
        }
    }

    public AppEventsSessionRunnable(long timestamp, String appId, Context context) {
        this.timestamp = timestamp;
        this.appId = appId;
        this.context = context;
    }
}
