package unnamed;

import java.util.Iterator;

/**
 * Iterator whose {@code remove()} is not supported.
 */
public abstract class UnsupportedRemovalIterator<E> implements Iterator<E> {

  /**
   * Always throws {@code UnsupportedOperationException}.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  @Deprecated
  public final void remove() {
    // Final, so subclasses cannot allow removal; they supply only hasNext and next.
    throw new UnsupportedOperationException();
  }
}
