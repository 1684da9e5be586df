/*
 * Adds the java.util.Map interface on top of SmallArrayMap's array storage. A single
 * MapCollections adapter is built lazily and kept in mCollections, and it reaches this map's size,
 * entry array, lookups and mutators through callbacks. The entry, key and value views are created
 * on first request and cached inside that adapter, so repeated calls return the same view objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SmallArrayMap<K, V> implements Map<K, V> {
    /**
     * Null until getCollection first runs; after that, every view call shares this one adapter.
     */
    public MapCollections<K, V> mCollections;

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * A null source gives an empty map instead of an exception.
     */
    public ArrayMap(SmallArrayMap<K, V> map) {
        if (map != null) {
            putAll(map);
        }
    }

    public final MapCollections<K, V> getCollection() {
        if (this.mCollections == null) {
            // Each callback forwards to this map, which lets the views read and change its
            // entries.
            this.mCollections = new MapCollections<K, V>() {
                @Override
                public int colGetSize() {
                    return ArrayMap.this.size;
                }

                @Override
                public Object colGetEntry(int index, int offset) {
                    // Entry index i occupies array slots 2i and 2i+1, and offset picks between
                    // them; for index 3 and offset 1 the slot is (3 << 1) + 1 = 7.
                    return ArrayMap.this.array[(index << 1) + offset];
                }

                @Override
                public int colIndexOfKey(Object key) {
                    return ArrayMap.this.indexOfKey(key);
                }

                @Override
                public int colIndexOfValue(Object value) {
                    return ArrayMap.this.indexOfValue(value);
                }

                @Override
                public Map<K, V> colGetMap() {
                    return ArrayMap.this;
                }

                @Override
                public void colPut(K key, V value) {
                    ArrayMap.this.put(key, value);
                }

                @Override
                public V colSetValue(int index, V value) {
                    return ArrayMap.this.setValueAt(index, value);
                }

                @Override
                public void colRemoveAt(int index) {
                    ArrayMap.this.removeAt(index);
                }

                @Override
                public void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        return this.mCollections;
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        MapCollections<K, V> collection = getCollection();
        if (collection.mEntrySet == null) {
            collection.mEntrySet = collection.new EntrySet();
        }
        return collection.mEntrySet;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        MapCollections<K, V> collection = getCollection();
        if (collection.mKeySet == null) {
            collection.mKeySet = collection.new KeySet();
        }
        return collection.mKeySet;
    }

    @Override // java.util.Map
    public Collection<V> values() {
        MapCollections<K, V> collection = getCollection();
        if (collection.mValues == null) {
            collection.mValues = collection.new ValuesCollection();
        }
        return collection.mValues;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows once for the worst case, where every incoming key is new, rather than on each put;
        // keys already present are overwritten by put and leave the extra capacity unused.
        ensureCapacity(this.size + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
