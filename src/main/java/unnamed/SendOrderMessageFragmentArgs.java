/*
 * Reads the long orderId argument from a Bundle. fromBundle throws on a bundle without that key
 * instead of falling back to a default.
 */
package unnamed;

import android.os.Bundle;

/**
 * The arguments of SendOrderMessageFragment (nav_graph: orderId, long), like OrderTimelineFragmentArgs.
 */
public final class SendOrderMessageFragmentArgs {
    public final long orderId;

    public SendOrderMessageFragmentArgs(long orderId) {
        this.orderId = orderId;
    }

    public static SendOrderMessageFragmentArgs fromBundle(Bundle bundle) {
        // Sets the loader used when the bundle's contents are unparceled.
        bundle.setClassLoader(SendOrderMessageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("orderId")) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        // The key is known to exist here. getLong still yields 0 if the stored value is not a
        // long.
        return new SendOrderMessageFragmentArgs(bundle.getLong("orderId"));
    }

    public long getOrderId() {
        return orderId;
    }
}
