/*
 * Holds its own array filled with the first size bytes of the source.
 */
package unnamed;

public final class ByteArrayCopy {
    public final byte[] bytes;

    public ByteArrayCopy(byte[] source, int size) {
        bytes = new byte[size];
        // A negative size throws NegativeArraySizeException. A size larger than source.length
        // throws IndexOutOfBoundsException.
        System.arraycopy(source, 0, bytes, 0, size);
    }
}
