/*
 * Concurrent cache that stays bounded by emptying itself completely when it reaches maxSize,
 * rather than evicting single entries. Reads go straight to the map. Serialization writes only
 * initialCapacity, and readResolve builds a new, empty cache that uses initialCapacity both as its
 * capacity and as its size limit.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class BoundedCache<K, V> implements Serializable {
  public transient int initialCapacity;
  
  public final transient ConcurrentHashMap<K, V> map;
  
  public final transient int maxSize;
  
  public V put(K key, V value) {
    // The limit is checked twice: once without the lock, then again under it, so that only one of
    // several racing threads clears the map. For example, with maxSize 3 and three entries, a put
    // clears the map and then adds its entry, leaving a size of 1.
    if (map.size() >= maxSize)
      synchronized (this) {
        if (map.size() >= maxSize)
          map.clear(); 
      }  
    return map.put(key, value);
  }
  
  public V putIfAbsent(K key, V value) {
    if (map.size() >= maxSize)
      synchronized (this) {
        if (map.size() >= maxSize)
          map.clear(); 
      }  
    return map.putIfAbsent(key, value);
  }
  
  public BoundedCache(int initialCapacity, int maxSize) {
    this.initialCapacity = initialCapacity;
    // The map uses a load factor of 0.8 and a concurrency level of 4.
    map = new ConcurrentHashMap<K, V>(initialCapacity, 0.8F, 4);
    this.maxSize = maxSize;
  }
  
  private void readObject(ObjectInputStream inputStream) throws IOException {
    initialCapacity = inputStream.readInt();
  }
  
  private void writeObject(ObjectOutputStream outputStream) throws IOException {
    outputStream.writeInt(initialCapacity);
  }
  
  public V get(Object key) {
    return map.get(key);
  }
  
  public Object readResolve() {
    // Entries are not restored after deserialization, and maxSize becomes initialCapacity.
    return new BoundedCache<>(initialCapacity, initialCapacity);
  }
}
