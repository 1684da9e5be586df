/*
 * Wraps a byte array so that equality and hashing follow its contents rather than its identity,
 * letting arrays act as keys in hash maps or sets.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ByteArrayWrapper that = (ByteArrayWrapper) o;
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the content hash, so equal contents always hash equally; a null array gives
        // Arrays.hashCode 0, so the result is 31.
        return 31 + Arrays.hashCode(bytes);
    }
}
