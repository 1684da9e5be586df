/*
 * Runnable that logs one app event, by name and parameter bundle, through AppEventsLogger after
 * making sure the SDK is initialized; any throwable goes to CrashGuard rather than escaping.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashSet;

public class AppEventLogTask implements Runnable {
    public final String eventName;
    public final Bundle eventParams;

    @Override
    public void run() {
        // Once CrashGuard has flagged this object, the task does nothing.
        if (CrashGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            HashSet<LoggingBehavior> loggingBehaviors = SdkState.loggingBehaviors;
            SdkInitializer.ensureInitialized();
            AppEventsLogger logger = AppEventsLogger.b(SdkState.applicationContext);
            String name = this.eventName;
            Bundle bundle = this.eventParams;
            logger.a.d(name, bundle);
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
    }

    /**
     * The callback argument is not stored; only the name and bundle are kept.
     */
    public AppEventLogTask(AppEventsDispatcher.Callback callback, String name, Bundle bundle) {
        this.eventName = name;
        this.eventParams = bundle;
    }
}
