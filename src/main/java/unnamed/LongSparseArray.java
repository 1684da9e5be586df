/*
 * Maps long keys to values using two parallel arrays sorted by key, with slots 0 to size-1 in use
 * and lookups by binary search through d6.b. Slots holding the DELETED marker count as absent: get
 * skips them and put may reuse them. When garbage is set, gc compacts them away before index-based
 * reads (size, keyAt, valueAt) and before the arrays are grown. New capacities come from d6.f.
 */
package unnamed;

public class LongSparseArray<E> implements Cloneable {
    /**
     * A shared marker compared by identity, never returned as a value by get.
     */
    public static final Object DELETED = new Object();
    /**
     * When true, DELETED slots may exist below size, and index-based access must run gc first.
     */
    public boolean garbage;
    public long[] keys;
    public int size;
    public Object[] values;

    public LongSparseArray() {
        this(10);
    }

    // Compacts the arrays by dropping entries marked as deleted
    public final void gc() {
        int count = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;
        int target = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                // Entries move only once a DELETED slot has been skipped, and the old slot is
                // cleared so no stale reference stays past the new size.
                if (i != target) {
                    keys[target] = keys[i];
                    values[target] = value;
                    values[i] = null;
                }
                target++;
            }
        }
        this.garbage = false;
        // For values [A, DELETED, B] with size 3, the arrays become [A, B, null] and size becomes
        // 2.
        this.size = target;
    }

    public void append(long key, E value) {
        int count = this.size;
        // A key not larger than the current last key would break the sort order, so it goes
        // through put's binary-search insert instead.
        if (count != 0 && key <= this.keys[count - 1]) {
            put(key, value);
            return;
        }
        // Compacting first may free enough room to avoid growing the arrays.
        if (this.garbage && count >= this.keys.length) {
            gc();
        }
        int current = this.size;
        if (current >= this.keys.length) {
            // Grows the arrays to the capacity d6.f gives for current + 1 entries and copies both
            // of them over.
            int newSize = d6.f(current + 1);
            long[] newKeys = new long[newSize];
            Object[] newValues = new Object[newSize];
            long[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[current] = key;
        this.values[current] = value;
        this.size = current + 1;
    }

    public void clear() {
        int count = this.size;
        Object[] values = this.values;
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    @Override
    public LongSparseArray<E> clone() {
        try {
            LongSparseArray<E> copy = (LongSparseArray<E>) super.clone();
            // Both arrays are cloned so the copy's layout is independent, while the stored values
            // themselves are shared.
            copy.keys = (long[]) this.keys.clone();
            copy.values = (Object[]) this.values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot occur, since this class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public E get(long key) {
        return get(key, null);
    }

    public long keyAt(int index) {
        if (this.garbage) {
            gc();
        }
        return this.keys[index];
    }

    public void put(long key, E value) {
        // d6.b gives the index on a hit, and otherwise the complement of the insertion point: for
        // keys [10, 30], looking up 20 gives ~1, and index becomes 1.
        int found = d6.b(this.keys, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int index = ~found;
        int count = this.size;
        if (index < count) {
            Object[] values = this.values;
            // A DELETED slot at the insertion point lies between the right neighbours, so reusing
            // it keeps the order without shifting.
            if (values[index] == DELETED) {
                this.keys[index] = key;
                values[index] = value;
                return;
            }
        }
        if (this.garbage && count >= this.keys.length) {
            gc();
            // gc moves entries, so the insertion index is searched again.
            index = ~d6.b(this.keys, this.size, key);
        }
        int current = this.size;
        if (current >= this.keys.length) {
            int newSize = d6.f(current + 1);
            long[] newKeys = new long[newSize];
            Object[] newValues = new Object[newSize];
            long[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        int tail = this.size;
        // Shifts the tail right by one place to open a slot at index.
        if (tail - index != 0) {
            long[] keys = this.keys;
            int next = index + 1;
            System.arraycopy(keys, index, keys, next, tail - index);
            Object[] values = this.values;
            System.arraycopy(values, index, values, next, this.size - index);
        }
        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[index];
    }

    public LongSparseArray(int capacity) {
        this.garbage = false;
        if (capacity == 0) {
            // With capacity 0, the shared arrays from d6 are used instead of allocating new ones.
            this.keys = d6.b;
            this.values = d6.c;
            return;
        }
        int newSize = d6.f(capacity);
        this.keys = new long[newSize];
        this.values = new Object[newSize];
    }

    public E get(long key, E defaultValue) {
        int found = d6.b(this.keys, this.size, key);
        if (found >= 0) {
            Object[] values = this.values;
            // A DELETED value at the matching slot means the key was removed, so the default is
            // returned.
            if (values[found] != DELETED) {
                return (E) values[found];
            }
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        // size() also runs gc, so the loop below reads compacted arrays.
        if (size() <= 0) {
            return "{}";
        }
        // Sizes the buffer at 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // If a value is this array itself, it prints as (this Map) instead of recursing into
            // its own toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
