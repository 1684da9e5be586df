/*
 * Read-only iterator over an array, advancing an index from zero.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
  public final T[] array;
  public int index;

  public ArrayIterator(T[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    this.array = array;
  }

  @Override public boolean hasNext() {
    return index < array.length;
  }

  @Override public T next() {
    try {
      T[] array = this.array;
      int index = this.index++;
      return array[index];
    } catch (ArrayIndexOutOfBoundsException e) {
      // Undo the post-increment so that a failed next leaves index at the array length and hasNext
      // stays false.
      index--;
      throw new NoSuchElementException(e.getMessage());
    }
  }

  /**
   * Removal always fails, since the iterator never modifies the array.
   */
  @Override public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
