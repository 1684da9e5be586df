/*
 * Value object implementing the OpenCensus NetworkEvent from a type, a message id and two sizes.
 * The constructor keeps only those four values. The kernel timestamp reads as null in the getter,
 * equals, hashCode and toString alike.
 */
package unnamed;

import io.opencensus.trace.NetworkEvent;

@Deprecated
public final class DeprecatedNetworkEvent extends NetworkEvent {
    public final Type eventType;
    public final long messageId;
    public final long uncompressedSize;
    public final long compressedSize;

    public DeprecatedNetworkEvent(KernelTimestamp kernelTimestamp, Type type, long messageId, long uncompressedSize, long compressedSize, DeprecatedNetworkEventMarker marker) {
        this.eventType = type;
        this.messageId = messageId;
        this.uncompressedSize = uncompressedSize;
        this.compressedSize = compressedSize;
    }

    @Override
    public long getCompressedMessageSize() {
        return this.compressedSize;
    }

    @Override
    public KernelTimestamp getKernelTimestamp() {
        // Always null, whatever timestamp was passed to the constructor.
        return null;
    }

    @Override
    public long getMessageId() {
        return this.messageId;
    }

    @Override
    public Type getType() {
        return this.eventType;
    }

    @Override
    public long getUncompressedMessageSize() {
        return this.uncompressedSize;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkEvent) {
            NetworkEvent other = (NetworkEvent) o;
            // Compares against any NetworkEvent, not only this class. The other's timestamp must
            // be null and the type, id and both sizes must match. For example, an event with the
            // same type, id 7 and sizes 100 and 60 but a non-null timestamp is unequal.
            return (other.getKernelTimestamp() == null) && this.eventType.equals(other.getType()) && this.messageId == other.getMessageId() && this.uncompressedSize == other.getUncompressedMessageSize() && this.compressedSize == other.getCompressedMessageSize();
        } else return false;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-1000003-then-xor pattern over each field in turn. The compound
        // assignments cast each long result back to int, keeping only the low 32 bits.
        long int_factor2 = 1000003;
        int h = 1;
        // The first multiply covers the starting 1; the next covers the null timestamp, which
        // contributes only the multiply.
        h *= int_factor2;
        // the kernel timestamp is always null and adds nothing
        h *= int_factor2;
        h ^= (this.eventType.hashCode());
        h *= int_factor2;
        // Each long is folded as (v >>> 32) ^ v before narrowing. For example, messageId 5
        // contributes 5, while a value above 2^32 mixes its high word into the low bits.
        h ^= (this.messageId >>> 32) ^ this.messageId;
        h *= int_factor2;
        h ^= (this.uncompressedSize >>> 32) ^ this.uncompressedSize;
        h *= int_factor2;
        h ^= (this.compressedSize >>> 32) ^ this.compressedSize;
        return h;
    }

    @Override
    public String toString() {
        // The text is labeled NetworkEvent and always prints kernelTimestamp=null.
        return "NetworkEvent{"
               + "kernelTimestamp=" + null + ", "
               + "type=" + this.eventType + ", "
               + "messageId=" + this.messageId + ", "
               + "uncompressedMessageSize=" + this.uncompressedSize + ", "
               + "compressedMessageSize=" + this.compressedSize
               + "}";
    }
}
