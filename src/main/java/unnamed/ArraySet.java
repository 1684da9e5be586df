/*
 * Implements a set as two parallel arrays: the elements in array and their hashes in hashes,
 * ordered by hash, so a lookup binary-searches the hash and then scans neighbours with the same
 * hash using equals. add and removeAt shift both arrays together. Capacity grows to 4, then 8,
 * then by half, and a large array is shrunk once it is less than a third full. Arrays of length 4
 * and 8 are pooled in static linked lists that all instances share under the class lock:
 * allocArrays takes from a pool and recycleArrays returns to it. Iteration goes through a
 * collections view created on first use.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E> {
    /**
     * Only indices below size hold live elements, and the element at index i belongs to hashes[i].
     */
    public Object[] array;
    /**
     * Each element's hash, kept in the order that the binary search in indexOfValue and
     * indexOfNull relies on; a null element is stored with hash 0.
     */
    public int[] hashes;
    /**
     * Created by the first iterator call and reused afterwards.
     */
    public MapCollections<E, E> mCollections;
    public int size;
    /**
     * Shared zero-length arrays for an empty set; recycleArrays ignores them because their length
     * is neither 4 nor 8.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    /**
     * Heads and counts of the pools for arrays of length 4 and 8; all four are read and written
     * only while holding the ArraySet class lock.
     */
    public static Object[] sBaseCache = null;
    public static int sBaseCacheSize = 0;
    public static Object[] sTwiceBaseCache = null;
    public static int sTwiceBaseCacheSize = 0;

    public ArraySet() {
        this(0);
    }

    public ArraySet(int capacity) {
        if (capacity == 0) {
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }

    // A cached array keeps the next cached array in slot 0 and its hash array in slot 1.
    public final void allocArrays(int size) {
        // Only the two pooled lengths can be reused; any other size, or an empty pool, falls
        // through to fresh arrays below.
        if (size == 8) {
            synchronized (ArraySet.class) {
                Object[] cached = sTwiceBaseCache;
                if (cached != null) {
                    this.array = cached;
                    sTwiceBaseCache = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    // The link slots are cleared before the array is handed out, so the new owner
                    // starts with null in slots 0 and 1.
                    cached[1] = null;
                    cached[0] = null;
                    sTwiceBaseCacheSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (ArraySet.class) {
                Object[] cached = sBaseCache;
                if (cached != null) {
                    this.array = cached;
                    sBaseCache = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    sBaseCacheSize--;
                    return;
                }
            }
        }
        this.hashes = new int[size];
        this.array = new Object[size];
    }

    // Keeps up to 10 arrays of each of the sizes 4 and 8 for reuse.
    public static void recycleArrays(int[] hashes, Object[] array, int size) {
        if (hashes.length == 8) {
            synchronized (ArraySet.class) {
                // When a pool already holds 10 arrays, the arrays are simply not kept.
                if (sTwiceBaseCacheSize < 10) {
                    array[0] = sTwiceBaseCache;
                    array[1] = hashes;
                    // Slots 0 and 1 now hold the link and the hash array; the slots from 2 up to
                    // size are nulled so a pooled array keeps no element references.
                    for (int i = size - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    sTwiceBaseCache = array;
                    sTwiceBaseCacheSize++;
                }
            }
            return;
        }
        if (hashes.length == 4) {
            synchronized (ArraySet.class) {
                if (sBaseCacheSize < 10) {
                    array[0] = sBaseCache;
                    array[1] = hashes;
                    for (int i = size - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    sBaseCache = array;
                    sBaseCacheSize++;
                }
            }
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public boolean add(E value) {
        int index;
        int hash;
        // A null element is looked up and stored with hash 0, the same hash that indexOfNull
        // searches for.
        if (value == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = value.hashCode();
            index = indexOfValue(value, hash);
        }
        // A non-negative index means an equal element is already present, so the set is left
        // unchanged.
        if (index >= 0) {
            return false;
        }
        // A negative result holds the insertion point as its complement; for example, -3 gives
        // insertIndex 2.
        int insertIndex = ~index;
        int oldSize = this.size;
        int[] oldHashes = this.hashes;
        if (oldSize >= oldHashes.length) {
            // Capacity steps: below 4 elements grow to 4, from 4 to 7 grow to 8, and from 8 on
            // grow by half, for example 8 to 12 and 12 to 18.
            int n = 4;
            if (oldSize >= 8) {
                n = (oldSize >> 1) + oldSize;
            } else if (oldSize >= 4) {
                n = 8;
            }
            Object[] oldArray = this.array;
            allocArrays(n);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.array, 0, oldArray.length);
            }
            // The old arrays go back to the pool only after their contents are copied, and they
            // must not be touched afterwards.
            recycleArrays(oldHashes, oldArray, this.size);
        }
        int currentSize = this.size;
        // Elements from insertIndex on move up one slot in both arrays, which opens a gap and
        // keeps the two arrays aligned.
        if (insertIndex < currentSize) {
            int[] currentHashes = this.hashes;
            int next = insertIndex + 1;
            System.arraycopy(currentHashes, insertIndex, currentHashes, next, currentSize - insertIndex);
            Object[] currentArray = this.array;
            System.arraycopy(currentArray, insertIndex, currentArray, next, this.size - insertIndex);
        }
        this.hashes[insertIndex] = hash;
        this.array[insertIndex] = value;
        this.size++;
        return true;
    }

    public E removeAt(int index) {
        Object oldValue = this.array[index];
        int oldSize = this.size;
        // Removing the last element returns the arrays to the pool and switches back to the shared
        // empty arrays.
        if (oldSize <= 1) {
            recycleArrays(this.hashes, this.array, oldSize);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
        } else {
            int[] currentHashes = this.hashes;
            // Arrays with capacity 8 or less, or at least a third full, are shifted in place;
            // larger and sparser ones are shrunk.
            if (currentHashes.length <= 8 || oldSize >= currentHashes.length / 3) {
                this.size = oldSize - 1;
                if (index < oldSize - 1) {
                    int[] hashes = this.hashes;
                    int next = index + 1;
                    System.arraycopy(hashes, next, hashes, index, (oldSize - 1) - index);
                    Object[] values = this.array;
                    System.arraycopy(values, next, values, index, this.size - index);
                }
                // The vacated last slot is nulled so the removed element is no longer reachable
                // from the set.
                this.array[this.size] = null;
            } else {
                // The new capacity is 1.5 times the old size, or 8 for small sets; for example, 9
                // elements in a capacity-30 array (9 is below 30/3) move to a capacity-13 array.
                int n = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
                int[] ohashes = this.hashes;
                Object[] oarray = this.array;
                allocArrays(n);
                this.size--;
                // Elements before index are copied unchanged and those after it are copied one
                // slot lower, which drops the removed element.
                if (index > 0) {
                    System.arraycopy(ohashes, 0, this.hashes, 0, index);
                    System.arraycopy(oarray, 0, this.array, 0, index);
                }
                int newSize = this.size;
                if (index < newSize) {
                    int next = index + 1;
                    System.arraycopy(ohashes, next, this.hashes, index, newSize - index);
                    System.arraycopy(oarray, next, this.array, index, this.size - index);
                }
            }
        }
        return (E) oldValue;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        int oldSize = this.size;
        int needed = collection.size() + oldSize;
        int[] oldHashes = this.hashes;
        int length = oldHashes.length;
        boolean changed = false;
        // Capacity is grown once, up front, to the combined size so the adds below do not
        // reallocate one by one; duplicates can leave part of it unused.
        if (length < needed) {
            Object[] oldArray = this.array;
            allocArrays(needed);
            int currentSize = this.size;
            if (currentSize > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, currentSize);
                System.arraycopy(oldArray, 0, this.array, 0, this.size);
            }
            recycleArrays(oldHashes, oldArray, this.size);
        }
        Iterator<? extends E> it = collection.iterator();
        while (it.hasNext()) {
            // Each element goes through add, which skips any already present; the result is true
            // if at least one was added.
            changed |= add(it.next());
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            changed |= remove(it.next());
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean changed = false;
        // Walks from the end so that removeAt, which shifts later elements down, never skips an
        // unvisited element.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.array[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[this.size];
        System.arraycopy(this.array, 0, result, 0, this.size);
        return result;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        // An array that is too small is replaced by a new one with the same component type and the
        // exact size.
        if (array.length < this.size) {
            Class<?> klass = array.getClass().getComponentType();
            array = (T[]) ((Object[]) Array.newInstance(klass, this.size));
        }
        System.arraycopy(this.array, 0, array, 0, this.size);
        // When the array has room, the slot after the last element is set to null, as the
        // Collection contract describes.
        if (array.length > this.size) {
            array[this.size] = null;
        }
        return array;
    }

    public int hashCode() {
        int[] hashes = this.hashes;
        int result = 0;
        int s = this.size;
        // Sums the stored hashes with null counting as 0, which matches the sum of element hash
        // codes that Set.hashCode specifies.
        for (int i = 0; i < s; i++) {
            result += hashes[i];
        }
        return result;
    }

    @Override
    public Iterator<E> iterator() {
        // The collections view and its key set are created on first use and then reused, so every
        // iterator comes from the same key set.
        if (this.mCollections == null) {
            this.mCollections = new ArraySetCollections(this);
        }
        MapCollections<E, E> collections = this.mCollections;
        if (collections.keySet == null) {
            collections.keySet = collections.new KeySet();
        }
        return collections.keySet.iterator();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> set = (Set) object;
            // Sets of different sizes cannot be equal; with equal sizes, it is enough that every
            // element here is contained in the other set.
            if (this.size != set.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    Object mine = this.array[i];
                    if (!set.contains(mine)) {
                        return false;
                    }
                }
                return true;
            } catch (ClassCastException e) {
                return false;
            } catch (NullPointerException e2) {
                return false;
            }
        }
        return false;
    }

    public int indexOf(Object object) {
        return object == null ? indexOfNull() : indexOfValue(object, object.hashCode());
    }

    public final int indexOfValue(Object object, int hash) {
        int N = this.size;
        if (N == 0) {
            return -1;
        }
        // A negative search result means no element has this hash, and it is returned as is for
        // add to decode.
        int index = ContainerHelpers.binarySearch(this.hashes, N, hash);
        if (index < 0) {
            return index;
        }
        if (object.equals(this.array[index])) {
            return index;
        }
        // On a hash collision, the code scans forward and then backward through neighbours with
        // the same hash, comparing with equals.
        int end = index + 1;
        while (end < N && this.hashes[end] == hash) {
            if (object.equals(this.array[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && this.hashes[i] == hash; i--) {
            if (object.equals(this.array[i])) {
                return i;
            }
        }
        // With no equal element, the complement of the end of the equal-hash run is returned so
        // add inserts after it; for example, hashes [3,5,5,7] and an unequal value with hash 5
        // give ~3.
        return ~end;
    }

    /**
     * Runs the same search as indexOfValue with hash 0, but compares each slot with null by
     * identity instead of calling equals.
     */
    public final int indexOfNull() {
        int N = this.size;
        if (N == 0) {
            return -1;
        }
        int index = ContainerHelpers.binarySearch(this.hashes, N, 0);
        if (index < 0) {
            return index;
        }
        if (this.array[index] == null) {
            return index;
        }
        int end = index + 1;
        while (end < N && this.hashes[end] == 0) {
            if (this.array[end] == null) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && this.hashes[i] == 0; i--) {
            if (this.array[i] == null) {
                return i;
            }
        }
        return ~end;
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public void clear() {
        int oldSize = this.size;
        // Clearing an already empty set does nothing and leaves its arrays as they are.
        if (oldSize != 0) {
            recycleArrays(this.hashes, this.array, oldSize);
            this.hashes = EMPTY_INTS;
            this.array = EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // The initial capacity is only an estimate of the output length.
        StringBuilder buffer = new StringBuilder(this.size * 14);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object value = this.array[i];
            // An element that is the set itself prints as (this Set), which avoids endless
            // recursion through toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Set)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
