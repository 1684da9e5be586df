/*
 * Base for immutable random-access lists. The factories check elements with checkElementNotNull
 * and wrap arrays in RegularImmutableList, returning the shared EMPTY instance for zero length.
 * The index-based add, addAll, remove and set all throw UnsupportedOperationException. Reads such
 * as indexOf, equals, hashCode, copyIntoArray and iteration are built only on size() and get(i).
 * Sublists are SubImmutableList views over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList2<E> extends ImmutableCollection<E>
    implements List<E>, RandomAccess {
  /**
   * Shared iterator that listIterator hands out for every empty list, so iterating an empty list
   * allocates nothing.
   */
  public static final ImmutableListIterator<Object> emptyListIterator =
          new IndexedListIterator(RegularImmutableList.EMPTY, 0);

  /**
   * Chooses by source type: an ImmutableCollection gives its own list, re-wrapped in a fresh array
   * if it is a partial view; any other Collection is snapshotted with toArray and null-checked; a
   * plain Iterable yields EMPTY, of(first), or a builder-filled list for two or more elements.
   */
  public static <E> ImmutableList2<E> copyOf(Iterable<? extends E> elements) {
    Objects.requireNonNull(elements);
    if (elements instanceof Collection) {
      Collection collection = (Collection) elements;
      if (collection instanceof ImmutableCollection) {
        ImmutableList2 list = ((ImmutableCollection) collection).asImmutableList();
        if (list.isPartialView()) {
          Object[] array = list.toArray();
          list = wrap(array, array.length);
        }
        return list;
      }
      Object[] array = collection.toArray();
      int length = array.length;
      for (int i = 0; i < length; i++) {
        StaticUtils.checkElementNotNull(array[i], i);
      }
      return wrap(array, array.length);
    }

    Iterator<? extends E> iterator = elements.iterator();
    if (!iterator.hasNext()) {
      return (ImmutableList2<E>) RegularImmutableList.EMPTY;
    }
    E first = iterator.next();
    if (!iterator.hasNext()) {
      return of(first);
    }

    ImmutableListBuilder builder = new ImmutableListBuilder<>();
    builder.addInitial(first);
    while (iterator.hasNext()) {
      builder.add(iterator.next());
    }
    // The builder's array is handed over without copying, so later additions must copy it.
    builder.forceCopy = true;
    // The builder's backing array is wrapped as is, with builder.size as the length.
    return wrap(builder.contents, builder.size);
  }

  public static <E> ImmutableList2<E> of(E element) {
    Object[] elements = {element};
    // The loop runs exactly once, for i = 0, and null-checks the single element.
    for (int i = 0; i <= 0; i++) {
      StaticUtils.checkElementNotNull(elements[0], 0);
    }
    return wrap(elements, 1);
  }

  public static <E> ImmutableList2<E> copyOfArray(E[] elements) {
    if (elements.length == 0) {
      return (ImmutableList2<E>) RegularImmutableList.EMPTY;
    }
    // Cloning keeps later writes to the caller's array out of the list.
    Object[] copy = (Object[]) elements.clone();
    int length = copy.length;
    for (int i = 0; i < length; i++) {
      StaticUtils.checkElementNotNull(copy[i], i);
    }
    return wrap(copy, copy.length);
  }

  /**
   * The array is passed uncopied to RegularImmutableList, so every caller here supplies a fresh
   * array: a clone, a toArray result, a new one-element array or the builder's contents.
   */
  public static <E> ImmutableList2<E> wrap(Object[] array, int length) {
    if (length == 0) {
      return (ImmutableList2<E>) RegularImmutableList.EMPTY;
    }
    return new RegularImmutableList<>(array, length);
  }

  /**
   * The full range returns this list and an empty range returns EMPTY; otherwise a view is made,
   * so for a size-5 list, (1, 4) gives a SubImmutableList starting at index 1 with length 3.
   */
  public ImmutableList2<E> subListOf(int fromIndex, int toIndex) {
    StaticUtils.checkPositionIndexes(fromIndex, toIndex, this.size());
    int length = toIndex - fromIndex;
    if (length == this.size()) {
      return this;
    }
    if (length == 0) {
      return (ImmutableList2<E>) RegularImmutableList.EMPTY;
    }
    return new SubImmutableList(this, fromIndex, length);
  }

  @Deprecated
  @Override
  public final void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(int index, Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    int size = this.size();
    for (int i = 0; i < size; ++i) {
      dst[offset + i] = this.get(i);
    }
    return offset + size;
  }

  @Override
  public final ReadOnlyIterator<E> unmodifiableIterator() {
    return (ImmutableListIterator) listIterator();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }
    List<?> that = (List<?>) obj;
    int size = this.size();
    if (size != that.size()) {
      return false;
    }
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!StaticUtils.equal(this.get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    }
    int elements = this.size();
    Iterator<?> iterator = that.iterator();
    for (int i = 0; i < elements; i++) {
      if (!iterator.hasNext()) {
        return false;
      }
      Object thisElement = this.get(i);
      Object thatElement = iterator.next();
      if (!StaticUtils.equal(thisElement, thatElement)) {
        return false;
      }
    }
    return !iterator.hasNext();
  }

  @Override
  public int hashCode() {
    int elements = this.size();
    int hash = 1;
    for (int i = 0; i < elements; i++) {
      hash = ~~(31 * hash + this.get(i).hashCode());
    }
    return hash;
  }

  @Override
  public int indexOf(Object object) {
    if (object == null) {
      return -1;
    }
    int size = this.size();
    for (int i = 0; i < size; i++) {
      if (object.equals(this.get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    if (object == null) {
      return -1;
    }
    for (int i = this.size() - 1; i >= 0; i--) {
      if (object.equals(this.get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public ListIterator listIterator() {
    return (ImmutableListIterator) listIterator(0);
  }

  @Override
  public ListIterator listIterator(int startIndex) {
    StaticUtils.checkPositionIndex(startIndex, size());
    if (isEmpty()) {
      return emptyListIterator;
    }
    return new IndexedListIterator(this, startIndex);
  }

  @Override
  public final ImmutableList2<E> asImmutableList() {
    return this;
  }

  @Deprecated
  @Override
  public final E remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    return subListOf(fromIndex, toIndex);
  }
}
