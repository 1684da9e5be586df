/*
 * Describes a point where a zone offset changes, made of a local date-time and the offsets before
 * and after it. Transitions are ordered by the instant they happen, measured with the offset
 * before. They serialize through SerializationProxy with type 2. A rise in offset counts as a gap,
 * and a fall or no change counts as an overlap.
 */
package unnamed;

import java.io.Serializable;

public final class OffsetTransition implements Comparable, Serializable {
    public final DateTimeValue base;
    public final OffsetValue offsetBefore;
    public final OffsetValue offsetAfter;

    public OffsetTransition(long j, OffsetValue before, OffsetValue after) {
        // The epoch second is turned into a local date-time using the offset before the change.
        this.base = DateTimeValue.fromEpochSecond(j, 0, before);
        this.offsetBefore = before;
        this.offsetAfter = after;
    }

    public OffsetTransition(DateTimeValue dateTime, OffsetValue before, OffsetValue after) {
        this.base = dateTime;
        this.offsetBefore = before;
        this.offsetAfter = after;
    }

    /**
     * The proxy is written in place of this object, so only the proxy's format is serialized.
     */
    private Object writeReplace() {
        return new SerializationProxy((byte) 2, this);
    }

    /**
     * A gap is any rise in offset; for example, +01:00 to +02:00 skips an hour of local time,
     * while equal offsets count as an overlap.
     */
    public boolean isGap() {
        return this.offsetAfter.totalSeconds > this.offsetBefore.totalSeconds;
    }

    /**
     * Adds the offset difference to the base time; with base 02:00 and +01:00 to +02:00, the
     * result is 03:00.
     */
    public DateTimeValue duration() {
        return this.base.plusSeconds(this.offsetAfter.totalSeconds - this.offsetBefore.totalSeconds);
    }

    @Override
    public int compareTo(Object object) {
        OffsetTransition other = (OffsetTransition) object;
        // Both sides use their before-offset, so the two are compared as instants on the same
        // timeline rather than as local times.
        InstantValue instant = this.base.toInstant(this.offsetBefore);
        InstantValue otherInstant = other.base.toInstant(other.offsetBefore);
        int result = Comparisons.compareLongs(instant.seconds, otherInstant.seconds);
        // Seconds decide first, and nanoseconds only break a tie.
        return result == 0 ? instant.nanos - otherInstant.nanos : result;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OffsetTransition) {
            OffsetTransition other = (OffsetTransition) obj;
            return this.base.equals(other.base) && this.offsetBefore.equals(other.offsetBefore) && this.offsetAfter.equals(other.offsetAfter);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The after-offset is rotated 16 bits so that it lands on different bits from the
        // before-offset.
        return (this.base.hashCode() ^ this.offsetBefore.totalSeconds) ^ Integer.rotateLeft(this.offsetAfter.totalSeconds, 16);
    }

    public String toString() {
        StringBuilder builder = CommonHelpers.builderOf("Transition[");
        builder.append(isGap() ? "Gap" : "Overlap");
        builder.append(" at ");
        builder.append(this.base);
        builder.append(this.offsetBefore);
        builder.append(" to ");
        builder.append(this.offsetAfter);
        builder.append(']');
        return builder.toString();
    }
}
