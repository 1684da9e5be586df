/*
 * Reads variable-length integers of 1 to 8 bytes, where the highest set bit of the first byte
 * gives the total length. readVarint keeps the first byte and the decoded length in fields between
 * calls. If reading the remaining bytes throws, the next call resumes without reading the first
 * byte again.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {

  public static final long[] lengthMasks;
  public final byte[] scratch;
  public int readState;
  public int varintLength;

  static {
    // Index i holds the marker bit for a length of i + 1 bytes.
    lengthMasks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
  }

  public VarintReader() {
    this.scratch = new byte[8];
  }

  public final long readVarint(SampleInput input, boolean shouldRead, boolean removeLengthMask, int maxAllowedLength) throws IOException, InterruptedException {
    if(this.readState == 0) {
      if (!((DefaultSampleInput)input).readFully(this.scratch, 0, 1, shouldRead)) {
        return -1;
      }

      this.varintLength = VarintReader.findLengthMask(this.scratch[0] & 0xFF);
      if (this.varintLength != -1) {
        this.readState = 1;
      } else {
        throw new IllegalStateException("No valid varint length mask found");
      }
    }

    // A length above the caller's limit returns -2 and resets the state; the first byte has
    // already been consumed.
    if (this.varintLength > maxAllowedLength) {
      this.readState = 0;
      return -2;
    }

    if (this.varintLength != 1) {
      ((DefaultSampleInput)input).readFully(this.scratch, 1, this.varintLength - 1, false);
    }

    this.readState = 0;
    return VarintReader.decodeVarint(this.scratch, this.varintLength, removeLengthMask);
  }

  public static long decodeVarint(byte[] source, int length, boolean shouldRemoveMask) {
    // For example, bytes 0x40 0x05 with length 2 decode to 5 when the marker is removed, and to
    // 0x4005 (16389) when it is kept.
    long result = source[0] & 0xFFL;
    if (shouldRemoveMask) {
      result &= ~VarintReader.lengthMasks[length - 1];
    }

    for (int i = 1; i < length; ++i) {
      result = (result << 8) | (source[i] & 0xFFL);
    }

    return result;
  }

  /** Returns the varint length encoded in the first byte, or -1 if no mask bit is set. */
  public static int findLengthMask(int value) {
    // For example, a first byte of 0x40 first matches mask 64 at index 1, giving a length of 2.
    int index = 0;
    while(true) {
      if(index >= VarintReader.lengthMasks.length) {
        return -1;
      }

      if((value & VarintReader.lengthMasks[index]) != 0) {
        break;
      }

      ++index;
    }

    return index + 1;
  }
}
