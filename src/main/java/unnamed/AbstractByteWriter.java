/*
 * Byte writer base whose whole-array write delegates to the ranged write, from offset zero across
 * the array's full length.
 */
package unnamed;

public abstract class AbstractByteWriter implements PrimitiveWriter {

  public abstract AbstractByteWriter writeBytesRange(byte[] bytes, int offset, int length);

  public abstract AbstractByteWriter writeChar(char c);

  @Override
  public AbstractByteWriter writeBytes(byte[] bytes) {
    return writeBytesRange(bytes, 0, bytes.length);
  }
}
