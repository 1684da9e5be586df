/*
 * Immutable 64-bit span id whose ordering, equality and hash all come from the raw long; INVALID
 * holds zero. toString writes the id into 16 characters through Base16Encoding.
 */
package unnamed;

public final class SpanId implements Comparable {
    public final long spanId;

    public static final SpanId INVALID = new SpanId(0);

    public SpanId(long j) {
        this.spanId = j;
    }

    @Override
    public final int compareTo(Object obj) {
        SpanId other = (SpanId) obj;
        long j = this.spanId;
        long j2 = other.spanId;
        // The comparison is signed, so ids with the top bit set sort before zero.
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanId{spanId=");
        char[] cArr = new char[16];
        Base16Encoding.writeLong(this.spanId, cArr, 0);
        sb.append(new String(cArr));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpanId)) {
            return false;
        }
        SpanId spanId = (SpanId) obj;
        if (this.spanId != spanId.spanId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.spanId;
        // XORs the high and low 32 bits, which gives the same value as Long.hashCode.
        return (int) (j ^ (j >>> 32));
    }
}
