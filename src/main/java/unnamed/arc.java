/*
 * Inclusive range of longs with step 1, from first to last, which is empty when first is greater
 * than last. All empty ranges are equal and hash to -1, while non-empty ranges compare both ends.
 */
package unnamed;

public final class arc extends LongRangeBase {
    static {
        new arc(1L, 0L);
    }

    public arc(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public final boolean equals(Object obj) {
        boolean isEmpty;
        boolean otherIsEmpty;
        if (obj instanceof arc) {
            isEmpty = isEmpty();
            otherIsEmpty = ((arc) obj).isEmpty();
            // An empty range equals any other empty range whatever its bounds, so 3..1 equals
            // 9..0.
            if (isEmpty) {
                if (!otherIsEmpty) {
                    return false;
                }
            } else {
                if (otherIsEmpty) {
                    return false;
                }
                long first = this.first;
                arc other = (arc) obj;
                if (first != other.first || this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        boolean isEmpty;
        long hash;
        isEmpty = isEmpty();
        if (isEmpty) {
            return -1;
        }
        long first = this.first;
        // Hash example: for 2..5, 2*31 = 62, then 62 + 5 = 67. The high 32 bits are folded in by
        // the XOR shifts.
        int i = ((int) (first ^ (first >>> 32))) * 31;
        long last = this.last;
        hash = (int) (((last >>> 32) ^ last) + i);
        return (int) hash;
    }

    public final boolean isEmpty() {
        boolean isEmpty;
        isEmpty = this.first > this.last;
        return isEmpty;
    }

    public final String toString() {
        // Prints the bounds even when the range is empty, for example 1..0.
        return this.first + ".." + this.last;
    }
}
