/*
 * Fills in the byte-specific hooks of ArrayPool: one byte per element, size measured as array
 * length, and fresh zeroed arrays of the requested capacity.
 */
package unnamed;

/**
 * An {@link ArrayPool} implementation for {@code byte} arrays.
 */
public final class ByteArrayPool implements ArrayPool<byte[]> {
  @Override
  public String getName() {
    return "ByteArrayPool";
  }

  @Override
  public int getElementSize() {
    return 1;
  }

  @Override
  public int sizeOf(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int capacity) {
    return new byte[capacity];
  }
}
