/*
 * When the feature manager reports the feature as enabled, this submits an EventsFeatureTask to
 * the shared SDK executor, unless CrashShield already marks EventsFeatureState as crashing. A
 * disabled report does nothing.
 */
package unnamed;

import com.facebook.LoggingBehavior;
import com.facebook.internal.FeatureManager;

import java.util.HashSet;

public final class AppEventsFeatureCallback implements FeatureManager.b {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            Boolean featureEnabled = EventsFeatureState.enabled;
            if (!CrashShield.isObjectCrashing(EventsFeatureState.class)) {
                try {
                    try {
                        FacebookSdkState.getExecutor().execute(new EventsFeatureTask());
                    } catch (Exception e) {
                        HashSet<LoggingBehavior> loggingBehaviors = FacebookSdkState.loggingBehaviors;
                    }
                } catch (Throwable e) {
                    // Throwables the inner catch does not take, such as Errors, are passed to
                    // CrashShield under EventsFeatureState.
                    CrashShield.handleThrowable(e, EventsFeatureState.class);
                }
            }
        }
    }
}
