/*
 * Holds a single long order id argument, read from a Bundle by fromBundle, and compared, hashed
 * and printed by that id alone.
 */
package unnamed;

import android.os.Bundle;

public final class OrderTimelineFragmentArgs {
    public final long orderId;

    public OrderTimelineFragmentArgs(long orderId) {
        this.orderId = orderId;
    }

    public static final OrderTimelineFragmentArgs fromBundle(Bundle bundle) {
        // A failed check throws IllegalArgumentException because the argument has no default value
        // to fall back on.
        if (!StringUtils2.hasArgument(bundle, "bundle", OrderTimelineFragmentArgs.class, "orderId")) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getLong returns 0 for a missing key, which is why presence is checked first.
        long orderId = bundle.getLong("orderId");
        return new OrderTimelineFragmentArgs(orderId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof OrderTimelineFragmentArgs) && this.orderId == ((OrderTimelineFragmentArgs) obj).orderId) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so ids 1 and 1L << 32 both hash to 1.
        return Long.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndClose(StringUtils2.startBuilder("OrderTimelineFragmentArgs(orderId="), this.orderId, ')');
    }
}
