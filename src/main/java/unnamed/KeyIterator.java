/*
 * Read-only iterator over the keys of params.p, taken once at construction. next and hasNext
 * delegate to it, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class KeyIterator implements Iterator<String> {

  public final cea params;
  public final Iterator<String> keys;

  public KeyIterator(cea n) {
    params = n;
    keys = n.p.keySet().iterator();
  }

  @Override
  public String next() {
    return keys.next();
  }

  @Override
  public boolean hasNext() {
    return keys.hasNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Remove not supported");
  }
}
