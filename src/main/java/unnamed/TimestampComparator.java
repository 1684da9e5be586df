/*
 * Orders encoding states by ascending bit length.
 */
package unnamed;

import java.util.Comparator;

public class TimestampComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Negative when the first state has fewer bits, zero when the lengths are equal.
        return ((EncodingState) first).bitLength - ((EncodingState) second).bitLength;
    }

    public TimestampComparator(EncodingStateOwner owner) {}
}
