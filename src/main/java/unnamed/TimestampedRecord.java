/*
 * Pairs a PingFrame key with start and end times, all fixed at construction; the constructor does
 * not check their order.
 */
package unnamed;

public final class TimestampedRecord {
    public final PingFrame key;
    public final long startTime;
    public final long endTime;
    public TimestampedRecord(PingFrame pingFrame, long startTime, long endTime, AudioTrackReleaser defaultConstructorMarker) {
        this.key = pingFrame;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
