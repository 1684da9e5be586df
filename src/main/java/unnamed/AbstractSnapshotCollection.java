/*
 * Read-only collection base whose contents are fixed once built: every mutator throws
 * UnsupportedOperationException, and all reads go through builderIterator. toArray and copyInto
 * walk that iterator to fill arrays. Serialization replaces the collection with a
 * SnapshotList.SerializedForm that holds its elements. The nested Builder collects non-null
 * elements into a growable array, sized with CapacityUtil.newCapacity, and uses a copyOnWrite flag
 * that makes the next add copy the array before writing.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class AbstractSnapshotCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * Shared result of toArray for an empty collection, so no new zero-length array is allocated
     * on each call.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    public abstract boolean isPartial();

    public abstract UnsupportedRemovalIterator<E> builderIterator();

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        int size = size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        Object[] objArr = new Object[size];
        // The array is sized from size() before iterating, so copyInto must write exactly size()
        // elements.
        copyInto(objArr, 0);
        return objArr;
    }

    /**
     * Writes elements in iteration order starting at index i and returns the index just past the
     * last one written, so several calls can fill one array in turn. Bounds are checked only by
     * the array itself.
     */
    public int copyInto(Object[] objArr, int i) {
        Iterator iterator = builderIterator();
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }

    @Override
    public final <T> T[] toArray(T[] tArr) {
        // Follows the Collection.toArray contract: a too-small array is replaced by a new one of
        // the same component type, and a larger one gets null right after the last element.
        Objects.requireNonNull(tArr);
        int size = size();
        if (tArr.length < size) {
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        } else if (tArr.length > size) {
            tArr[size] = null;
        }
        copyInto(tArr, 0);
        return tArr;
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return builderIterator();
    }

    /**
     * Serializes as a SerializedForm that holds a plain array of the elements instead of this
     * object's own fields.
     */
    public Object writeReplace() {
        return new SnapshotList.SerializedForm(toArray());
    }

    public abstract static class CapacityUtil<E> {
        public static int newCapacity(int oldCapacity, int minCapacity) {
            // A negative minimum means the required size overflowed an int.
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // Grow by half, or jump to the next power of two when that is not enough
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (capacity < minCapacity) {
                // For example, with old capacity 4 and minimum 10, 4 + 2 + 1 = 7 is too small, so
                // highestOneBit(9) = 8 shifted left gives 16.
                capacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Growth past Integer.MAX_VALUE wraps to a negative number and is clamped to
            // MAX_VALUE.
            return capacity < 0 ? Integer.MAX_VALUE : capacity;
        }
    }

    public abstract static class Builder<E> extends CapacityUtil<E> {
        public int size;

        public Builder(int initialCapacity) {
            CollectionPreconditions.checkNonnegative(initialCapacity, "initialCapacity");
            this.contents = new Object[initialCapacity];
            this.size = 0;
        }

        public Object[] contents;
        /**
         * When this flag is set, the next add that has room clones contents before writing and
         * leaves the current array untouched.
         */
        public boolean copyOnWrite;

        public Builder<E> add(E e) {
            // Null elements are rejected before any state changes.
            Objects.requireNonNull(e);
            int i = this.size + 1;
            Object[] objArr = this.contents;
            // Room is needed for size + 1 elements. Growing already copies the array, which is why
            // copyOnWrite is cleared on that path too.
            if (objArr.length < i) {
                this.contents = Arrays.copyOf(objArr, CapacityUtil.newCapacity(objArr.length, i));
                this.copyOnWrite = false;
            } else if (this.copyOnWrite) {
                this.contents = (Object[]) objArr.clone();
                this.copyOnWrite = false;
            }
            Object[] objArr2 = this.contents;
            int i2 = this.size;
            this.size = i2 + 1;
            objArr2[i2] = e;
            return this;
        }
    }
}
