/*
 * Parses an HEVC configuration record from fi9 into the NAL unit length size and a single buffer
 * holding every configuration NAL unit, each preceded by the bytes of bi9.a. parse passes over the
 * unit arrays twice. The first pass only sums sizes so the buffer can be allocated at once. The
 * position is then rewound and the second pass copies the bytes. Reads past the end of the data
 * raise ArrayIndexOutOfBoundsException, which is rethrown as ob9.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List<byte[]> configNalUnits;
    public final int nalUnitLengthSize;

    public HevcConfig(List<byte[]> list, int i) {
        this.configNalUnits = list;
        this.nalUnitLengthSize = i;
    }

    public static HevcConfig parse(fi9 data) throws ob9 {
        try {
            // Skips the first 21 bytes of the record; the low two bits of the next byte hold the
            // length size minus one.
            data.j(21);
            // For example, a byte of 0xFF gives 3 here, so nalUnitLengthSize becomes 4.
            int lengthSizeMinusOne = data.d() & 3;
            int arrayCount = data.d();
            int startPosition = data.b;
            int totalLength = 0;
            for (int i = 0; i < arrayCount; i++) {
                // Skips the one-byte array header; e then reads the unit count, and inside the
                // loop each unit's length.
                data.j(1);
                int nalUnitCount = data.e();
                for (int j = 0; j < nalUnitCount; j++) {
                    int nalUnitLength = data.e();
                    // Each unit takes its own length plus 4 bytes in the output buffer.
                    totalLength += nalUnitLength + 4;
                    data.j(nalUnitLength);
                }
            }
            // Rewinds to just after the array count, so the second pass reads the same arrays
            // again.
            data.i(startPosition);
            byte[] buffer = new byte[totalLength];
            int offset = 0;
            for (int i = 0; i < arrayCount; i++) {
                data.j(1);
                int nalUnitCount = data.e();
                for (int j = 0; j < nalUnitCount; j++) {
                    int nalUnitLength = data.e();
                    byte[] prefix = bi9.a;
                    System.arraycopy(prefix, 0, buffer, offset, prefix.length);
                    int length = offset + prefix.length;
                    // Copies straight from the backing array at the current read position; j then
                    // moves past the bytes just copied.
                    System.arraycopy(data.a, data.b, buffer, length, nalUnitLength);
                    offset = length + nalUnitLength;
                    data.j(nalUnitLength);
                }
            }
            List<byte[]> list;
            // With no NAL units at all, the list is null rather than an empty list.
            if (totalLength == 0) {
                list = null;
            } else {
                list = Collections.singletonList(buffer);
            }
            return new HevcConfig(list, lengthSizeMinusOne + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ob9("Error parsing HEVC config", e);
        }
    }
}
