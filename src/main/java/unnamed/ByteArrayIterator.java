/*
 * Walks a ByteArray from index 0 upward and returns each byte once; next boxes the value from
 * nextByte, and remove is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over a {@link ByteArray}. */
public final class ByteArrayIterator implements Iterator<Byte> {
  public final ByteArray bytes;
  public int index;
  public final int size;

  public ByteArrayIterator(ByteArray bytes) {
    this.bytes = bytes;
    this.index = 0;
    // The size is read once here, so hasNext and nextByte bound the walk by the length seen at
    // construction.
    this.size = bytes.size();
  }

  @Override
  public boolean hasNext() {
    return index < size;
  }

  @Override
  public Byte next() {
    return nextByte();
  }

  public byte nextByte() {
    if (index >= size) {
      throw new NoSuchElementException();
    }
    return bytes.get(index++);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
