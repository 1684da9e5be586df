package unnamed;

import android.os.Bundle;

public class CrashlyticsFirebaseLogger implements EventLogger {

    /**
     * Drops the event, since Firebase Analytics is not available.
     */
    @Override
    public void logEvent(String eventName, Bundle bundle) {
        // The event name and bundle are ignored. Only this fixed message is logged.
        CrashlyticsLogger.INSTANCE.log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
