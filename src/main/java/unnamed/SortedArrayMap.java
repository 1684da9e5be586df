/*
 * Immutable sorted map kept as two parallel arrays, with keys[i] paired with values[i] and the
 * keys held in comparator order. withEntry and without never modify the arrays; they return a new
 * map built from copies, or this map when nothing changes. Lookups scan the arrays linearly,
 * testing keys with the comparator rather than equals. Adding a new key to a map that already
 * holds more than 25 keys rebuilds the whole content through SortedMapFactory.Builder.create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SortedArrayMap<K, V> extends SortedMapBase<K, V> {

    public final K[] keys;
    public final V[] values;
    public final Comparator<K> comparator;

    public static <A, B, C> SortedArrayMap<A, C> create(
            List<A> keys,
            Map<B, C> values,
            final SortedMapBase.Util.KeyFunction<A, B> keyFunction,
            final Comparator<A> comparator) {
        // Sorts the caller's list in place before copying, so the caller sees it reordered.
        Collections.sort(keys, comparator);
        Object[] keyArray = new Object[keys.size()];
        Object[] valArray = new Object[keys.size()];
        int i = 0;
        for (A k : keys) {
            keyArray[i] = k;
            // only the identity key function is expected here, so each key looks up its own value
            Objects.requireNonNull((DefaultCallback) keyFunction);
            int limit = SortedMapBase.Util.LIMIT;
            // Each key reads its own entry from values, and a key missing from values gets a null
            // value.
            valArray[i] = values.get(k);
            i++;
        }
        return new SortedArrayMap<A, C>(comparator, (A[]) keyArray, (C[]) valArray);
    }

    public SortedArrayMap(Comparator<K> comparator) {
        this.keys = (K[]) new Object[0];
        this.values = (V[]) new Object[0];
        this.comparator = comparator;
    }

    public SortedArrayMap(Comparator<K> comparator, K[] keys, V[] values) {
        this.keys = keys;
        this.values = values;
        this.comparator = comparator;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new ImmutableSortedMapIterator<K, V>(this, 0, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SortedMapBase<K, V> withEntry(K key, V value) {
        int idx = indexOfKey(key);
        if (idx != -1) {
            // Element exists
            if (keys[idx] == key && values[idx] == value) {
                return this;
            }

            // The key slot is replaced too, because a comparator-equal key may be a different
            // object.
            K[] kArray = (K[]) new Object[keys.length];
            System.arraycopy(keys, 0, kArray, 0, kArray.length);
            kArray[idx] = key;
            V[] vArray = (V[]) new Object[values.length];
            System.arraycopy(values, 0, vArray, 0, vArray.length);
            vArray[idx] = value;
            return new SortedArrayMap<K, V>(comparator, kArray, vArray);
        }
        // With 26 or more keys already present, the new entry becomes the 27th or later. All pairs
        // plus the new one go into a HashMap, and a fresh sorted structure is built from its keys.
        if (this.keys.length > 25) {
            final Map<K, V> map = new HashMap<K, V>(this.keys.length + 1);
            for (int i = 0; i < this.keys.length; ++i) {
                map.put(this.keys[i], this.values[i]);
            }
            map.put(key, value);
            int limit = SortedMapBase.Util.LIMIT;
            return SortedMapFactory.Builder.create(new ArrayList<K>(map.keySet()), map,
                    DefaultCallback.INSTANCE,
                    this.comparator);
        }

        // Below the threshold the entry is inserted in order. For example, keys [a, c] plus b give
        // insertion index 1 and new keys [a, b, c].
        int i = findInsertionIndex(key);
        K[] kArray = insertAt(this.keys, i, key);
        V[] vArray = insertAt(this.values, i, value);
        return new SortedArrayMap<K, V>(comparator, kArray, vArray);
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] insertAt(T[] array, int idx, T val) {
        T[] res = (T[]) new Object[array.length + 1];
        System.arraycopy(array, 0, res, 0, idx);
        res[idx] = val;
        System.arraycopy(array, idx, res, idx + 1, array.length - idx);
        return res;
    }

    /**
     * Returns the first index whose key is not smaller than key, or the array length when every
     * key is smaller. For example, keys [a, c, e] and key d give 2.
     */
    public final int findInsertionIndex(K key) {
        int i = 0;
        while (i < this.keys.length) {
            if (comparator.compare(keys[i], key) >= 0) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override
    public boolean containsKey(K key) {
        return indexOfKey(key) != -1;
    }

    @Override
    public V get(K key) {
        int idx = indexOfKey(key);
        if (idx != -1) {
            return values[idx];
        }
        return null;
    }

    @Override
    public Comparator<K> comparator() {
        return this.comparator;
    }
    
    /**
     * @return index within this data structure implied by the ordering of the keys, or -1
     */
    @Override
    public int indexOf(K key) {
        return indexOfKey(key);
    }

    @Override
    public boolean isEmpty() {
        return this.keys.length == 0;
    }

    @Override
    public K lastKey() {
        // Both ends return null on an empty map.
        return this.keys.length > 0 ? this.keys[this.keys.length - 1] : null;
    }

    @Override
    public K firstKey() {
        return this.keys.length > 0 ? this.keys[0] : null;
    }

    @Override
    public int size() {
        return this.keys.length;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iteratorFrom(K key) {
        // Iteration starts at the first key greater than or equal to key, so the key need not be
        // present.
        int insertionIndex = findInsertionIndex(key);

        return new ImmutableSortedMapIterator<K, V>(this, insertionIndex, false);
    }

    /**
     * Removes a key from the map. If the key does not exist in the map, the key
     * is ignored.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SortedMapBase<K, V> without(K key) {
        int indexToRemove = indexOfKey(key);
        if (indexToRemove == -1) {
            return this;
        }

        // Copies around the removed slot. For example, keys [a, b, c] without b gives a at
        // position 0, then c shifted into position 1.
        K[] newKeys = (K[]) new Object[this.keys.length - 1];
        System.arraycopy(keys, 0, newKeys, 0, indexToRemove);
        System.arraycopy(keys, indexToRemove + 1, newKeys,
                indexToRemove, newKeys.length - indexToRemove);

        V[] newValues = (V[]) new Object[this.values.length - 1];
        System.arraycopy(values, 0, newValues, 0, indexToRemove);
        System.arraycopy(values, indexToRemove + 1, newValues, indexToRemove,
                newValues.length - indexToRemove);

        return new SortedArrayMap<K, V>(comparator, newKeys, newValues);
    }

    /**
     * Linear scan returning the first index whose key compares equal to key, or -1 when none does.
     */
    public final int indexOfKey(K key) {
        int idx = 0;
        for (K k : keys) {
            if (comparator.compare(key, k) == 0) {
                return idx;
            }
            ++idx;
        }
        return -1;
    }
}
