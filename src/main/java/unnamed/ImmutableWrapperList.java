/*
 * List that forwards reads and writes to a backing java.util.List, calling d() before each write
 * and incrementing modCount after it; p copies the items into a new backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableWrapperList<E> extends pub<E> {

  /**
   * Java runs static initializers in source order, so EMPTY already exists when the block below
   * sets its p.
   */
  public static final ImmutableWrapperList<Object> EMPTY =
      new ImmutableWrapperList<Object>();

  static {
    EMPTY.p = false;
  }

  public final List<E> items;

  public ImmutableWrapperList() {
    this(new ArrayList<E>(10));
  }

  /**
   * The given list is used as is, not copied, so later changes to it show through this wrapper.
   */
  public ImmutableWrapperList(List<E> items) {
    this.items = items;
  }

  @Override
  public void add(int index, E element) {

    d();
    items.add(index, element);
    modCount++;
  }

  @Override
  public E get(int index) {

    return items.get(index);
  }

  @Override
  public E remove(int index) {
    d();
    E toRemove = items.remove(index);
    modCount++;
    return toRemove;
  }

  @Override
  public E set(int index, E element) {
    d();
    E toReturn = items.set(index, element);
    modCount++;
    return toReturn;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public bvb.d p(int newCapacity) {

    // Example: with 3 items, p(2) throws, while p(10) returns a new wrapper holding those 3 items
    // in a list sized for 10.
    if (newCapacity < size()) {
      throw new IllegalArgumentException();
    }

    List<E> list = new ArrayList<E>(newCapacity);
    list.addAll(items);
    return new ImmutableWrapperList<E>(list);
  }
}
