/*
 * A node in a circular, doubly linked ring of byte buffers. Each node holds readable bytes in data
 * from pos up to limit, in an array of 8192 bytes. push and pop splice nodes into and out of the
 * ring. share makes a second node over the same array, which is shared and not an owner, so only
 * the original node may append. writeTo moves bytes from this node into another one and advances
 * this node's pos.
 */
package unnamed;

public final class Segment {
    public Segment next;

    public final byte[] data;

    public int limit;
    public boolean owner;

    public int pos;
    public Segment prev;
    public boolean shared;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final Segment pop() {
        Segment segment = this.next;
        // A lone node links to itself, so null tells the caller that the ring is now empty.
        if (segment == this) {
            segment = null;
        }
        Segment previous = this.prev;
        previous.next = this.next;
        Segment following = this.next;
        following.prev = previous;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment following = this.next;
        following.prev = segment;
        this.next = segment;
        return segment;
    }

    public final Segment share() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    // Moves byteCount bytes into sink, first compacting sink's data when they would not fit after its limit.
    public final void writeTo(Segment sink, int byteCount) {
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // Example: a sink with pos 3000 and limit 8000 receiving 1000 bytes gives newLimit
            // 9000, which is over 8192. Its 6000 readable bytes would still fit, so they are
            // shifted to the front first.
            if (newLimit > 8192) {
                if (!sink.shared) {
                    int sinkPos = sink.pos;
                    int newSize = newLimit - sinkPos;
                    if (newSize <= 8192) {
                        byte[] sinkData = sink.data;
                        ArrayCopy.copyIntoWithDefaults(sinkData, sinkData, 0, sinkPos, sinkLimit, 2);
                        // After the shift, limit equals the readable count and new bytes are
                        // appended there.
                        sink.limit -= sink.pos;
                        sink.pos = 0;
                        ArrayCopy.copyInto(this.data, sink.data, sink.limit, this.pos, this.pos + byteCount);
                        sink.limit += byteCount;
                        this.pos += byteCount;
                        return;
                    }
                }
                // The sink is shared, so shifting would move bytes that other nodes read from the
                // same array, or its readable bytes plus the new ones exceed 8192.
                throw new IllegalArgumentException();
            }
            // Fits after the current limit, so bytes are appended with no compaction.
            ArrayCopy.copyInto(this.data, sink.data, sink.limit, this.pos, this.pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalStateException("only owner can write".toString());
    }
}
