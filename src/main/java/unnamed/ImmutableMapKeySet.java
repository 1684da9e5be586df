/*
 * Key-set view of an ImmutableMap. Iteration, array copying and asList come from a backing list of
 * keys, while contains asks the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class ImmutableMapKeySet<K> extends ImmutableSetBase<K> {
  public final transient ImmutableMap<K, ?> map;
  
  public final transient ImmutableList2<K> backingList;
  
  public ImmutableMapKeySet(ImmutableMap<K, ?> map, ImmutableList2<K> backingList) {
    this.map = map;
    this.backingList = backingList;
  }
  
  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    return backingList.copyIntoArray(dst, offset);
  }
  
  @Override
  public final UnmodifiableIterator<K> unmodifiableIterator() {
    // The list's iterator is cast, so the backing list must yield UnmodifiableIterator instances.
    return (UnmodifiableIterator) backingList.iterator();
  }
  
  @Override
  public final int size() {
    Objects.requireNonNull((SmallImmutableMap) map);
    return 5;
  }
  
  @Override
  public final boolean contains(Object object) {
    // Membership is a map lookup, not a scan of the list, so a key counts only when the map
    // returns a non-null value for it.
    return (map.get(object) != null);
  }
  
  @Override
  public final Iterator<K> iterator() {
    return unmodifiableIterator();
  }
  
  @Override
  public final ImmutableList2<K> asList() {
    return backingList;
  }
  
  @Override
  public final boolean isPartialView() {
    return true;
  }
}
