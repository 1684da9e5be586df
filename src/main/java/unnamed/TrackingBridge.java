/*
 * Interface for sending tracking events and bundles and for registering a listener for a metric.
 * Registration returns a TrackingResult, and the nested TrackingResult and TrackingListener
 * interfaces declare no methods.
 */
package unnamed;

import android.os.Bundle;

public interface TrackingBridge {

    TrackingResult registerListener(String metric,
                                      TrackingListener trackingListener);

    /**
     * The callback has type Object, so implementations decide what they accept.
     */
    void trackEvent(String event, String argument,
                    final Object cb);

    void logBundleEvent(String event,
                        String memberField, Bundle causalityId);

    interface TrackingResult {
    }

    interface TrackingListener {
    }

}
