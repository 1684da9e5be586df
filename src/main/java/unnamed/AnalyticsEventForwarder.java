/*
 * Turns analytics listener events into bundles for the bridge's event service. Events with a null
 * or "crash" origin are dropped, and so is any event whose name is in ReservedEvents.NAMES.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements AnalyticsListener {

    public final AnalyticsBridge bridge;

    public AnalyticsEventForwarder(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (origin != null && !origin.equals("crash")) {
            if (ReservedEvents.NAMES.contains(name)) {
                return;
            }

            // Stores the name, the timestamp and the caller's own params bundle under fixed keys,
            // then passes the bundle to logEvent along with the value 3.
            final Bundle bundle = new Bundle();

            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestamp);
            bundle.putBundle("params", params);

            ((EventService) bridge.eventService).logEvent(3, bundle);
        }
    }

}
