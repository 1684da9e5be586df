/*
 * An `ArrayMap` that memoizes `hashCode` and resets the memo to 0 in each mutating override shown.
 */
package unnamed;

/**
 * A map which caches its hash code until it is modified.
 */
public final class HashCodeCachingMap<K, V> extends ArrayMap<K, V> {

  public int cachedHashCode;

  @Override
  public V setValueAt(int index, V value) {
    cachedHashCode = 0;
    // Keys and values interleave in `u`, so entry i's value sits at 2i + 1. For example, index 2
    // maps to slot 5.
    int valueIndex = (index << 1) + 1;
    Object[] array = this.u;
    Object oldValue = array[valueIndex];
    array[valueIndex] = value;
    return (V) oldValue;
  }

  @Override
  public void clear() {
    cachedHashCode = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    // Zero means "not computed", so a map whose real hash is 0 recomputes it on every call.
    if (cachedHashCode == 0) {
      cachedHashCode = super.hashCode();
    }
    return cachedHashCode;
  }

  @Override
  public void putAll(SmallArrayMap<? extends K, ? extends V> array) {
    cachedHashCode = 0;
    super.putAll(array);
  }

  @Override
  public V removeAt(int index) {
    cachedHashCode = 0;
    return super.removeAt(index);
  }

  @Override
  public V put(K key, V value) {
    cachedHashCode = 0;
    return super.put(key, value);
  }
}
