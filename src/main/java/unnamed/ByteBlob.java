/*
 * Wraps a tub byte sequence as a value that compares, hashes and tests equality by its bytes.
 */
package unnamed;

public class ByteBlob implements Comparable<ByteBlob> {

  public final tub bytes;

  public ByteBlob(tub bytes) {
    this.bytes = bytes;
  }

  @Override
  public int compareTo(ByteBlob other) {
    int len = Math.min(bytes.size(), other.bytes.size());
    for (int i = 0; i < len; ++i) {
      // Masking with 0xFF compares the bytes as unsigned, so 0x80 sorts after 0x7F instead of
      // before it.
      int b1 = bytes.e(i) & 0xFF;
      int b2 = other.bytes.e(i) & 0xFF;
      if (b1 < b2) {
        return -1;
      } else if (b1 > b2) {
        return 1;
      }
    }
    // When the common prefix is equal, the sizes decide, via bpb.a.
    return bpb.a(bytes.size(), other.bytes.size());
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof ByteBlob) && bytes.equals(((ByteBlob) o).bytes);
  }

  @Override
  public int hashCode() {
    return bytes.hashCode();
  }

  @Override
  public String toString() {
    return "Blob { bytes=" + bpb.d(bytes) + " }";
  }
}
