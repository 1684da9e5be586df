package unnamed;

import android.os.Bundle;

/**
 * The arguments of OrderTimelineForwardThreadFragment (nav_graph: threadId, long); the fragment
 * reads the bundle with this class's loader.
 */
public final class OrderTimelineForwardThreadFragmentArgs {
    public final long threadId;

    public OrderTimelineForwardThreadFragmentArgs(long threadId) {
        this.threadId = threadId;
    }

    public static OrderTimelineForwardThreadFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OrderTimelineForwardThreadFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadId")) {
            throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
        }
        return new OrderTimelineForwardThreadFragmentArgs(bundle.getLong("threadId"));
    }
}
