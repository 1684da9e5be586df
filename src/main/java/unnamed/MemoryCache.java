package unnamed;

import java.util.HashMap;

public class MemoryCache<K, V> extends BaseMapCache<K, V> {

    public HashMap<K, BaseMapCache.Entry<K, V>> entries = new HashMap<>();

    // Returns the value already stored for the key, or stores the given one and returns null
    @Override
    public V getOrPut(K key, V value) {
        // A key stored with a null value also returns null, so callers cannot tell it from a fresh
        // insert.
        BaseMapCache.Entry<K, V> entry = entries.get(key);
        if (entry != null) return entry.value;
        entries.put(key, putEntry(key, value));
        return null;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Override
    public Entry<K, V> getEntry(K key) {
        return entries.get(key);
    }

    @Override
    public V remove(K key) {
        // The base removal runs first, and the local map entry is dropped afterwards whatever it
        // returned.
        V remove = super.remove(key);
        entries.remove(key);
        return remove;
    }
}
