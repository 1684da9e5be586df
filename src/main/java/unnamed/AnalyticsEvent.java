/*
 * Wraps an event name and parameter bundle, and reports them to an EventLogger under the fixed
 * "am" origin when report is called.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEvent implements StringSetter {
    public final String eventName;
    public final Bundle params;

    public AnalyticsEvent(String eventName, Bundle params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void report(EventLogger analytics) {
        analytics.logEvent("am", eventName, params);
    }
}
