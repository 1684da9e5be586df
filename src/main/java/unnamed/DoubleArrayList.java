/*
 * Stores doubles unboxed in a growable array while exposing them through the boxed List methods,
 * so get and set box and unbox. Only the first size slots of array are live. Every mutating method
 * first calls ensureIsMutable, and the shared EMPTY_LIST has isMutable cleared in the static
 * block. Growth goes through StringUtils2.growCapacity when one more slot is needed, and straight
 * to the exact total in addAll. equals compares bit patterns, so NaN equals NaN and 0.0 differs
 * from -0.0; indexOf uses ==, where the reverse holds.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, ResizableList, NonBoxingCollection {
    public static final DoubleArrayList EMPTY_LIST = new DoubleArrayList(new double[0], 0);
    public double[] array;
    public int size;

    static {
        EMPTY_LIST.isMutable = false;
    }

    public DoubleArrayList() {
        this.array = new double[10];
        this.size = 0;
    }

    /**
     * Wraps the given array as is, without copying; size must not exceed its length, and the slots
     * from size on are spare capacity.
     */
    public DoubleArrayList(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final String makeOutOfBoundsMessage(int index) {
        return StringUtils2.concat(35, "Index:", index, ", Size:", this.size);
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    @Override
    public final void add(int index, Object element) {
        double value = (Double) element;
        ensureIsMutable();
        int currentSize;
        // index may equal size, which appends the element at the end.
        if (index < 0 || index > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
        double[] current = this.array;
        // With spare room, the tail moves up one slot in place.
        if (currentSize < current.length) {
            System.arraycopy(current, index, current, index + 1, currentSize - index);
        } else {
            // With no room, a larger array is made: the part before index is copied as is and the
            // rest one slot later, which leaves the gap at index.
            double[] grown = new double[StringUtils2.growCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = grown;
        }
        this.array[index] = value;
        this.size++;
        modCount++;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Double.valueOf(this.array[index]);
    }

    @Override
    public final ResizableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live elements.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.UTF8;
        Objects.requireNonNull(collection);
        // Other collection types take the base class's path; only another DoubleArrayList gets the
        // bulk array copy below.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects a sum past Integer.MAX_VALUE before adding; for example, a size of
        // Integer.MAX_VALUE - 1 plus 2 more would otherwise wrap to a negative size.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        double[] current = this.array;
        // Grows to exactly the combined size, not through growCapacity.
        if (newSize > current.length) {
            this.array = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        addDouble((Double) obj);
        return true;
    }

    public final void addDouble(double value) {
        ensureIsMutable();
        int currentSize = this.size;
        double[] current = this.array;
        if (currentSize == current.length) {
            double[] grown = new double[StringUtils2.growCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        this.array[this.size++] = value;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] current = this.array;
        double removed = current[index];
        int currentSize = this.size;
        // Elements after index shift down one slot; removing the last element needs no copy.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] current = this.array;
        // Moves the tail from toIndex down to fromIndex; for example, size 6 with fromIndex 1 and
        // toIndex 3 copies the 3 elements at 3..5 to 1..3 and leaves size 4.
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        double value = (Double) obj;
        ensureIsMutable();
        ensureIndexInRange(index);
        double[] current = this.array;
        double previous = current[index];
        current[index] = value;
        return Double.valueOf(previous);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Double arguments can match; anything else, including null, is reported as absent.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double value = (Double) obj;
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherArray = other.array;
        for (int i = 0; i < this.size; i++) {
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(otherArray[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Folds each element's bit pattern into a running hash that starts at 1 and is
            // multiplied by 31, so lists that are equal under equals get equal hashes.
            result = (result * 31) + ProtoUtil.hashLong(Double.doubleToLongBits(this.array[i]));
        }
        return result;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
