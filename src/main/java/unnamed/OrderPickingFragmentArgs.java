/*
 * Holds the required orderIds array argument of the order picking screen and reads it back from an
 * argument Bundle. It also supplies equals, hashCode and toString for the argument.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPickingFragmentArgs {
    public final long[] orderIds;

    public OrderPickingFragmentArgs(long[] jArr) {
        Intrinsics.checkNotNullParameter(jArr, "orderIds");
        this.orderIds = jArr;
    }

    public static final OrderPickingFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a key mapped to null both fail with IllegalArgumentException, so any
        // instance built here has a non-null array.
        if (!StringUtils2.containsArgument(bundle, "bundle", OrderPickingFragmentArgs.class, "orderIds")) {
            throw new IllegalArgumentException("Required argument \"orderIds\" is missing and does not have an android:defaultValue");
        }
        long[] longArray = bundle.getLongArray("orderIds");
        if (longArray != null) {
            return new OrderPickingFragmentArgs(longArray);
        }
        throw new IllegalArgumentException("Argument \"orderIds\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderPickingFragmentArgs) || !Intrinsics.areEqual(this.orderIds, ((OrderPickingFragmentArgs) obj).orderIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is computed over the array contents, not over the array reference.
        return Arrays.hashCode(this.orderIds);
    }

    @Override
    public String toString() {
        // For orderIds {1, 2} this yields OrderPickingFragmentArgs(orderIds=[1, 2]).
        StringBuilder builder = StringUtils2.newBuilder("OrderPickingFragmentArgs(orderIds=");
        builder.append(Arrays.toString(this.orderIds));
        builder.append(')');
        return builder.toString();
    }
}
