/*
 * Map from keys to values kept in two parallel arrays. hashes holds each key's hash code in
 * ascending order, and array holds the matching key at slot 2i and its value at slot 2i+1. Lookups
 * binary-search hashes and then scan neighbours with the same hash, so inserts and removals shift
 * the later entries. Arrays of capacity 4 and 8 are recycled through two static pools shared by
 * all instances and locked on the class; freeArrays fills them and allocArrays drains them. After
 * each reallocation or copy, methods compare the saved size with size and throw
 * ConcurrentModificationException if they differ.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class SmallArrayMap<K, V> {
    /**
     * Head of a chain of spare arrays for capacity 8. Slot 0 of each links to the next spare and
     * slot 1 holds its hashes array. baseArrayPoolSize counts them, and freeArrays caps the count
     * at 10.
     */
    public static Object[] baseArrayPool;
    public static int baseArrayPoolSize = 0;

    /**
     * Same chain as baseArrayPool, for capacity 4 (a hashes array of length 4 and an object array
     * of length 8).
     */
    public static Object[] smallArrayPool;
    public static int smallArrayPoolSize = 0;

    public int[] hashes;
    public Object[] array;
    /**
     * Number of live entries; hashes.length is the capacity and may be larger.
     */
    public int size;

    /**
     * Starts on the shared empty arrays, so nothing is allocated until the first insert.
     */
    public SmallArrayMap() {
        this.hashes = ContainerHelpers.EMPTY_INTS;
        this.array = ContainerHelpers.EMPTY_OBJECTS;
        this.size = 0;
    }

    /**
     * A capacity of 0 keeps the shared empty arrays. Any other capacity goes through allocArrays,
     * which may reuse a pooled pair for 4 or 8.
     */
    @SuppressWarnings("unchecked")
    public SmallArrayMap(final int capacity) {
        if (capacity == 0) {
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }

    /**
     * A null argument gives an empty map. Because this map starts empty, putAll2 takes its
     * bulk-copy path.
     */
    public SmallArrayMap(SmallArrayMap<K, V> map) {
        this();
        if (map != null) {
            putAll2(map);
        }
    }

    /**
     * The array contains key, then value.
     * */
    public static void freeArrays(int[] hashes, Object[] array, int size) {
        // Only arrays whose capacity is exactly 8 or 4 are pooled, and only while that pool holds
        // fewer than 10. Other arrays are left for the garbage collector. The array becomes the
        // new pool head: slot 0 links the old head, slot 1 keeps the hashes, and slots 2 up to
        // 2*size-1 are nulled so the pool holds no old keys or values. For example, size 3 clears
        // slots 5 down to 2.
        if (hashes.length == 8) {
            synchronized (SmallArrayMap.class) {
                if (baseArrayPoolSize < 10) {
                    array[0] = baseArrayPool;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    baseArrayPool = array;
                    baseArrayPoolSize++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (SmallArrayMap.class) {
                if (smallArrayPoolSize < 10) {
                    array[0] = smallArrayPool;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallArrayPool = array;
                    smallArrayPoolSize++;
                }
            }
        }
    }

    /**
     * When size is 8 or 4 and the matching pool is non-empty, this pops the head, follows slot 0
     * to the next spare, takes the hashes from slot 1 and nulls both link slots. Otherwise it
     * allocates new arrays, with the object array twice as long as size.
     */
    public final void allocArrays(final int size) {
        if (size == 8) {
            synchronized (SmallArrayMap.class) {
                final Object[] pool = baseArrayPool;
                if (pool != null) {
                    array = pool;
                    baseArrayPool = (Object[]) pool[0];
                    hashes = (int[]) pool[1];
                    pool[1] = null;
                    pool[0] = null;
                    baseArrayPoolSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (SmallArrayMap.class) {
                final Object[] pool = smallArrayPool;
                if (pool != null) {
                    array = pool;
                    smallArrayPool = (Object[]) pool[0];
                    hashes = (int[]) pool[1];
                    pool[1] = null;
                    pool[0] = null;
                    smallArrayPoolSize--;
                    return;
                }
            }
        }
        this.hashes = new int[size];
        this.array = new Object[size << 1];
    }

    @SuppressWarnings({"unchecked", "SameParameterValue"})
    public void ensureCapacity(final int minimumCapacity) {
        // Only grows; a request at or below the current capacity just checks for a concurrent
        // change. Entries are copied into the new arrays before the old ones go to freeArrays,
        // because freeArrays overwrites slots 0 and 1.
        final int savedSize = size;
        final int[] originalHashes = this.hashes;
        if (originalHashes.length < minimumCapacity) {
            final Object[] originalArray = this.array;
            allocArrays(minimumCapacity);
            if (size > 0) {
                System.arraycopy(originalHashes, 0, hashes, 0, savedSize);
                System.arraycopy(originalArray, 0, array, 0, savedSize << 1);
            }
            freeArrays(originalHashes, originalArray, savedSize);
        }
        if (size != savedSize) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Null keys are stored with hash 0 and use their own search, which compares against null
     * instead of calling equals.
     */
    public int indexOf(final Object key) {
        return key == null ? indexOfNull() : indexOfKey(key, key.hashCode());
    }

    /**
     * Linear scan over the odd value slots, returning the entry index of the first match. For
     * example, a match at slot 5 gives entry 5 >> 1 = 2. A null value matches the first stored
     * null, and -1 means no match.
     */
    public int indexOfValue(Object value) {
        final int N = size << 1;
        final Object[] array = this.array;
        if (value == null) {
            for (int i = 1; i < N; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (int i = 1; i < N; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the entry for key and hash, or a negative number. The number is either the search's
     * negative result when no entry has this hash, or ~end, where end is the slot just past the
     * run of equal hashes. put complements a negative result to get its insertion slot, so a new
     * key with a colliding hash goes after that run and hashes stay sorted.
     */
    public int indexOfKey(final Object key, final int hash) {
        final int N = size;
        if (N == 0) {
            return -1;
        }
        int index;
        try {
            index = ContainerHelpers.binarySearch(hashes, N, hash);
        } catch (final ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        if (index < 0) {
            return index;
        }

        if (key.equals(array[index << 1])) {
            return index;
        }

        int end;
        // Keys with equal hashes sit next to each other. The scan goes forward and then backward
        // from the slot the search hit, and stops at the first different hash.
        for (end = index + 1; end < N && hashes[end] == hash; end++) {
            if (key.equals(array[end << 1])) {
                return end;
            }
        }

        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (key.equals(array[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * True for another SmallArrayMap or any Map of the same size whose get returns an equal value
     * for each key here. A null value also needs containsKey, so a missing key is not taken for a
     * null mapping. A NullPointerException or ClassCastException from the other map's lookup
     * counts as not equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SmallArrayMap) {
            SmallArrayMap<?, ?> map = (SmallArrayMap<?, ?>) object;
            if (size != map.size) {
                return false;
            }
            try {
                for (int i = 0; i < size; i++) {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        if (object instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) object;
            if (size != map.size()) {
                return false;
            }
            try {
                for (int i = 0; i < size; i++) {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Same search as indexOfKey, using hash 0. Non-null keys whose hashCode is 0 share that run,
     * so each slot is tested for null.
     */
    public int indexOfNull() {
        final int N = size;
        if (N == 0) {
            return -1;
        }
        int index;
        try {
            index = ContainerHelpers.binarySearch(hashes, N, 0);
        } catch (final ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        if (index < 0) {
            return index;
        }

        if (array[index << 1] == null) {
            return index;
        }

        int end;
        for (end = index + 1; end < N && hashes[end] == 0; end++) {
            if (array[end << 1] == null) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == 0; i--) {
            if (array[i << 1] == null) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Swaps in the shared empty arrays and resets size before the old arrays go to freeArrays, so
     * the map is already empty while the pool is updated. The final check throws if another thread
     * added entries in the meantime.
     */
    public void clear() {
        final int savedSize = size;
        if (savedSize > 0) {
            final int[] originalHashes = hashes;
            final Object[] originalArray = array;
            hashes = ContainerHelpers.EMPTY_INTS;
            array = ContainerHelpers.EMPTY_OBJECTS;
            size = 0;
            freeArrays(originalHashes, originalArray, savedSize);
        }
        if (size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean containsKey(final Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(final Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Doesn't throw
     * NPE when null or invalid key is provided.
     * */
    public V get(final Object key) {
        return getOrDefault(key, null);
    }

    @SuppressWarnings("WeakerAccess")
    public V getOrDefault(final Object key, V defaultValue) {
        // A key mapped to null returns null, not defaultValue; only a missing key falls back to
        // the default.
        final int index = indexOf(key);
        //noinspection unchecked
        return index >= 0 ? (V) array[(index << 1) + 1] : defaultValue;
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public K keyAt(final int index) {
        return (K) array[index << 1];
    }

    @Override
    public int hashCode() {
        // Sums, over all entries, the value's hash XOR the key's stored hash. This is the
        // Map.Entry formula summed as Map does, so equal maps give equal results whatever their
        // order.
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        int result = 0;
        for (int i = 0, v = 1, size = this.size; i < size; i++, v += 2) {
            result += (array[v] == null ? 0 : array[v].hashCode()) ^ hashes[i];
        }
        return result;
    }

    public void putAll2(final SmallArrayMap<? extends K, ? extends V> array) {
        // Capacity for the combined size is reserved first. Into an empty map, the source's sorted
        // hashes and interleaved slots are copied directly. Otherwise each entry goes through put,
        // which replaces the value of a key already present.
        final int N = array.size;
        ensureCapacity(size + N);
        if (size == 0) {
            if (N > 0) {
                System.arraycopy(array.hashes, 0, hashes, 0, N);
                System.arraycopy(array.array, 0, this.array, 0, N << 1);
                size = N;
            }
        } else {
            for (int i = 0; i < N; i++) {
                put(array.keyAt(i), array.valueAt(i));
            }
        }
    }

    /**
     * Return whether the map is empty
     * @return Returns true if there are no items in the map, else false.
     */
    public boolean isEmpty() {
        return size <= 0;
    }

    /**
     * Remove the mapping at the specified index.
     */
    @SuppressWarnings("unchecked")
    public V removeAt(final int index) {
        // Removing the only entry hands the arrays to freeArrays and switches to the empty ones.
        // When capacity is over 8 and less than a third is used, new arrays of 1.5 times the old
        // size are allocated, or 8 for sizes up to 8: capacity 24 with 7 entries gives 8.
        // Otherwise later entries shift down in place, and the freed last pair is nulled so it
        // keeps no reference.
        final Object[] array = this.array;
        final int arrayIndex = index << 1;
        // value
        V val = (V) array[arrayIndex + 1];

        final int savedSize = size;
        int nsize = 0;

        if (savedSize <= 1) {
            // Now empty.
            freeArrays(hashes, array, savedSize);
            hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            nsize = savedSize - 1;
            final int[] ohashes = hashes;
            final int hlength = ohashes.length;
            if (hlength > 8 && savedSize < ohashes.length / 3) {
                // Shrink the arrays if they are less than a third occupied
                allocArrays(savedSize > 8 ? savedSize + (savedSize >> 1) : 8);
                if (savedSize != size) throw new ConcurrentModificationException();
                // Entries before the removed index are copied unchanged and entries after it move
                // down one. The old arrays are not passed to freeArrays, which only pools
                // capacities 4 and 8.
                if (index > 0) {
                    System.arraycopy(ohashes, 0, hashes, 0, index);
                    System.arraycopy(array, 0, this.array, 0, arrayIndex);
                }
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, hashes, index, nsize - index);
                    System.arraycopy(array, (index + 1) << 1, this.array, arrayIndex, (nsize - index) << 1);
                }
            } else {
                // Shrink by one element
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, ohashes, index, nsize - index);
                    System.arraycopy(this.array, (index + 1) << 1, this.array, arrayIndex, (nsize - index) << 1);
                }
                this.array[nsize << 1] = null;
                this.array[(nsize << 1) + 1] = null;
            }
        }
        if (savedSize != size) throw new ConcurrentModificationException();
        size = nsize;
        return val;
    }

    /**
     * Set the value at a given index in the map.
     * @param index       The index to set.
     * @param value The new value to store at this index.
     * @return Returns the previous value at the given index.
     */
    public V setValueAt(final int index, final V value) {
        // skip key
        final int index_ = (index << 1) + 1;
        //noinspection UnnecessaryLocalVariable
        final Object[] array = this.array;
        //noinspection unchecked
        final V prev = (V) array[index_];
        // index is not checked against size; callers pass an index obtained from indexOf.
        array[index_] = value;
        return prev;
    }

    /**
     * Returns the current value for {@code key} if it is not null; otherwise
     * stores {@code value} and returns the result of {@link #put}.
     */
    public V putIfAbsent(K key, V value) {
        V mapValue = getOrDefault(key, null);
        // put returns null here, both for a new key and when it replaces a stored null.
        return mapValue == null ? this.put(key, value) : mapValue;
    }

    /**
     * Return the value at the given index in the array.
     * @param index The desired index, must be between 0 and {@link #size()}-1.
     * @return Returns the value stored at the given index.
     */
    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public V valueAt(final int index) {
        return (V) array[(index << 1) + 1];
    }

    public V put(final K key, final V value) {
        // Replaces the value of an existing key and returns the old one. Otherwise it inserts at
        // the sorted position and returns null.
        final int savedSize = size;
        int hashCode;
        int index;
        if (key == null) {
            hashCode = 0;
            index = indexOfNull();
        } else {
            hashCode = key.hashCode();
            index = indexOfKey(key, hashCode);
        }
        if (index >= 0) {
            // set value
            index = (index << 1) + 1;
            //noinspection UnnecessaryLocalVariable
            final Object[] array = this.array;
            //noinspection unchecked
            final V prev = (V) array[index];
            array[index] = value;
            return prev;
        }
        // The bitwise complement turns the negative search result into the insertion slot.
        index = ~index;
        final int[] originalHashes = hashes;
        // Grows when full: below 4 entries to 4, from 4 to 8, and from 8 up by half, so 8 becomes
        // 12 and 12 becomes 18. Capacities 4 and 8 may come from the pools.
        if (savedSize >= originalHashes.length) {
            final int n;
            if (savedSize >= 8) {
                n = savedSize + (savedSize >> 1);
            } else if (savedSize >= 4) {
                n = 8;
            } else {
                n = 4;
            }

            final Object[] originalArray = this.array;
            allocArrays(n);

            if (savedSize != size) throw new ConcurrentModificationException();
            // The whole old arrays are copied before they go to freeArrays, which may pool them
            // for other maps.
            if (hashes.length > 0) {
                System.arraycopy(originalHashes, 0, hashes, 0, originalHashes.length);
                System.arraycopy(originalArray, 0, array, 0, originalArray.length);
            }

            freeArrays(originalHashes, originalArray, savedSize);
        }

        // Shifts the entries from the insertion slot onward up by one to open a gap.
        if (index < savedSize) {
            System.arraycopy(hashes, index, hashes, index + 1, savedSize - index);
            System.arraycopy(array, (index << 1), array, (index << 1) + 2, (size - index) << 1);
        }
        if (savedSize != size || index >= hashes.length) {
            throw new ConcurrentModificationException();
        }
        hashes[index] = hashCode;
        index <<= 1;
        array[index] = key;
        array[index + 1] = value;
        size++;
        return null;
    }

    /**
     * Remove an existing key from the map, returning the previous value associated with that key.
     *
     * @param key The key of the mapping to remove.
     *
     * @return Returns the value previously associated with the key, or null if there was no mapping for the key.
     */
    public V remove(final Object key) {
        // Also returns null when the key is present but mapped to null.
        final int index = indexOf(key);
        if (index >= 0) {
            return removeAt(index);
        }
        return null;
    }

    public boolean remove(final Object key, final Object value) {
        final int index = indexOf(key);
        if (index >= 0) {
            final V mValue = valueAt(index);
            // The stored value must match by identity or equals, so a null argument matches only a
            // stored null.
            if (value == mValue || (value != null && value.equals(mValue))) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the value for the given {@code key} and returns the previous one,
     * or null if no mapping for the key exists.
     */
    public V replace(K key, V value) {
        // Only existing keys change; a missing key is not added.
        int index = indexOf(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        return null;
    }

    public boolean replace(K key, V oldValue, V newValue) {
        final int index = indexOf(key);
        if (index >= 0) {
            final V currentVal = valueAt(index);
            // The current value must match oldValue by identity or equals before newValue is
            // stored.
            if (currentVal == oldValue || (oldValue != null && oldValue.equals(currentVal))) {
                setValueAt(index, newValue);
                return true;
            }
        }
        return false;
    }

    /**
     * @return Returns the number of key-value mappings that this map holds.
     */
    public int size() {
        return size;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // The buffer starts at 28 characters per entry.
        final StringBuilder sb = new StringBuilder(28 * size);
        sb.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }

            K key = keyAt(i);
            // A key or value that is this map itself prints as "(this Map)" instead of recursing
            // into toString.
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            V value = valueAt(i);
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }

}
