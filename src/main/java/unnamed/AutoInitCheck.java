/*
 * Runs as a task that ensures the SDK is initialized, then reads the cached settings for the
 * application id without a query. When none are cached or they are disabled, it loads settings and
 * sets canLoadSettings to true.
 */
package unnamed;

import com.facebook.LoggingBehavior;

import java.util.HashSet;

public final class AutoInitCheck implements Runnable {
    @Override
    public void run() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }

        try {
            HashSet<LoggingBehavior> loggingBehaviors = ContextHelper.loggingBehaviors;
            SdkInitializer.ensureInitialized();
            AppSettings info =
                    AppSettings.getWithoutQuery(
                            ContextHelper.applicationId);
            if (info == null || !info.enabled) {
                // Each loader call is guarded on its own, so a failure is charged to
                // SettingsLoader and the following step still runs.
                if (!CrashGuard.isCrashing(SettingsLoader.class)) {
                    try {
                        SettingsLoader.loadSettings();
                    } catch (Throwable e) {
                        CrashGuard.handle(e, SettingsLoader.class);
                    }
                }
                Boolean canLoad = Boolean.TRUE;
                if (!CrashGuard.isCrashing(SettingsLoader.class)) {
                    try {
                        SettingsLoader.canLoadSettings = canLoad;
                    } catch (Throwable e) {
                        CrashGuard.handle(e, SettingsLoader.class);
                    }
                }
            }
        } catch (Throwable e) {
            CrashGuard.handle(e, this);
        }
    }
}
