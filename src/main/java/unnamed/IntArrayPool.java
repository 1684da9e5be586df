/*
 * ArrayPool adapter for int arrays: sizes are element counts, each element takes 4 bytes (32 / 8),
 * and the pool reports its name as IntegerArrayPool.
 */
package unnamed;

public final class IntArrayPool implements ArrayPool<int[]> {
  @Override
  public int getElementSize() {
    return Integer.SIZE / Byte.SIZE;
  }

  @Override
  public int getSize(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public String getName() {
    return "IntegerArrayPool";
  }
}
