/*
 * Writes runs of boolean flags as bytes, 1 for true and 0 for false, into a fixed buffer starting
 * at a moving position.
 */
package unnamed;

public final class BooleanByteWriter {
    public final byte[] buffer;
    public int position;

    public BooleanByteWriter(int size) {
        this.buffer = new byte[size];
        this.position = 0;
    }

    /**
     * Writes count bytes and leaves position just past them. A count of zero or less writes
     * nothing, and running past the buffer end throws ArrayIndexOutOfBoundsException.
     */
    public void fill(boolean value, int count) {
        int i = 0;
        while (i < count) {
            byte[] target = this.buffer;
            int index = this.position;
            this.position = index + 1;
            target[index] = (byte) (value ? 1 : 0);
            i++;
        }
    }
}
