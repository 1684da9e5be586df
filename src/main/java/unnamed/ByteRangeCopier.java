/*
 * Copies length bytes of the input from offset into a new array; the constructor ignores its
 * options.
 */
package unnamed;

import java.util.Arrays;

public final class ByteRangeCopier implements ByteSlicer {
    public ByteRangeCopier(SliceOptions options) {
    }

    @Override
    public final byte[] slice(byte[] input, int offset, int length) {
        // Bytes past the input's end come back as zeros.
        return Arrays.copyOfRange(input, offset, length + offset);
    }
}
