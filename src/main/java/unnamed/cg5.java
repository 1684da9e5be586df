/*
 * An abstract serializable value that can be iterated over child cg5 values. By default it has
 * none, and iterator always delegates to createIterator, which subclasses may override.
 */
package unnamed;

import java.util.Iterator;

public abstract class cg5 extends SerializableValue.Base implements Iterable<cg5> {

  public Iterator<cg5> createIterator() {
    return (Iterator<cg5>) TypeNames.EMPTY_ITERATOR;
  }

  @Override
  public final Iterator<cg5> iterator() {
    return this.createIterator();
  }

  public abstract String getTypeName();

  @Override
  public abstract String toString();
}
