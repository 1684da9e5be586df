/*
 * Fixed-capacity array of slots with counters and a head reference, starting with zero available.
 */
package unnamed;

public final class ReadBuffer {
    public final BufferEntry[] slots;
    public int allocated;
    public BufferHead head;
    public int available;

    public ReadBuffer(int capacity) {
        this.slots = new BufferEntry[capacity];
        this.available = 0;
    }
}
