/*
 * Bare buffer state: head, size and a 16-slot Object array.
 */
package unnamed;

public class RingBuffer<T> {
    public int head;
    public int size;
    public Object[] elements = new Object[16];

    public RingBuffer() {
    }
}
