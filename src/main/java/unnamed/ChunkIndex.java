/*
 * Indexes chunk offsets and times behind the Clock2 interface. now returns the total duration, and
 * elapsedSince maps a time to an offset.
 */
package unnamed;

public final class ChunkIndex implements Clock2 {
    public final long durationUs;
    public final int count;
    public final long[] durations;
    public final long[] offsets;

    public ChunkIndex(int[] sizes, long[] offsets, long[] chunkDurations, long[] durations) {
        this.offsets = offsets;
        this.durations = durations;
        // Only the length of sizes is used, to set count.
        int length = sizes.length;
        count = length;
        if (length > 0) {
            int last = length - 1;
            // The total is the last chunkDurations entry plus the last durations entry, e.g. 2000
            // + 8000 gives 10000. With no chunks it is 0.
            durationUs = chunkDurations[last] + durations[last];
        } else {
            durationUs = 0L;
        }
    }

    @Override
    public boolean isRunning() {
        return true;
    }

    @Override
    public long elapsedSince(long timeUs) {
        // The index found in durations is used directly in offsets, so the two arrays must line up
        // index by index.
        int index = BinarySearch.floorIndex(
                this.durations, timeUs, true
        );
        return this.offsets[index];
    }

    @Override
    public long now() {
        return this.durationUs;
    }
}
