/*
 * Parallel per-entry arrays searched by time for the nearest entry whose flags have the lowest bit
 * set.
 */
package unnamed;

public final class KeyframeIndex {
    public final long[] offsets;
    public final int[] sizes;
    public final int length;
    public final int[] flags;
    public final long[] timesUs;
    public final int totalSize;

    public KeyframeIndex(long[] offsets, int[] sizes, int totalSize, long[] timesUs, int[] flags) {
        // Every array must match timesUs in length, so one index names one entry in all of them.
        Checks.check(sizes.length == timesUs.length);
        Checks.check(offsets.length == timesUs.length);
        Checks.check(flags.length == timesUs.length);
        this.offsets = offsets;
        this.sizes = sizes;
        this.totalSize = totalSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.length = offsets.length;
    }

    public final int findPreviousKeyframe(long timeUs) {
        // Walks backward from floorIndex's result until an entry has the lowest flag bit set, else
        // returns -1.
        for (int index = BinarySearch.floorIndex(this.timesUs, timeUs, false); index >= 0; index--) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }

    public final int findNextKeyframe(long timeUs) {
        // Same scan forward from ceilIndex's result, returning -1 once it runs past the end.
        for (int index = BinarySearch.ceilIndex(this.timesUs, timeUs, true, false); index < this.timesUs.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
