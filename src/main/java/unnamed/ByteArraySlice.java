/*
 * Views a window of a shared byte array, shifting every index by offset; the constructor checks
 * once that offset to offset plus length fits inside the buffer.
 */
package unnamed;

public final class ByteArraySlice extends b39 {
  public final int offset;
  public final int length;

  @Override
  public final byte byteAt(int index) {
    ByteInput.checkIndex(index, length);
    // With offset 5, index 2 reads bytes[7].
    return bytes[offset + index];
  }

  @Override
  public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes, offset + sourceOffset, target, targetOffset, numberToCopy);
  }

  public ByteArraySlice(
      byte[] buffer, int offset, int length) {
    super(buffer);
    ByteInput.checkBounds(offset, offset + length, buffer.length);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final byte unsafeByteAt(int index) {
    return bytes[offset + index];
  }

  @Override
  public final int getOffset() {
    return offset;
  }

  @Override
  public final int size() {
    return length;
  }
}
