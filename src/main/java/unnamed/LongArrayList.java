/*
 * A growable list of primitive longs, backed by an array and a separate element count, with boxed
 * List operations on top of ProtoListBase. Only the first size slots are list elements, and the
 * array may be longer. EMPTY is marked not mutable in the static block, and each mutator here
 * first calls ensureIsMutable. When the array fills up, its new capacity comes from
 * StringUtils2.mulDivAdd(size, 3, 2, 1).
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends ProtoListBase implements RandomAccess, LongCallback, NonBoxingCollection {
    public static final LongArrayList EMPTY;

    static {
        (EMPTY = new LongArrayList(new long[0], 0)).isMutable = false;
    }

    public long[] elements;
    /**
     * Count of live elements; only elements[0..size) belong to the list.
     */
    public int size;

    /**
     * Starts empty with room for 10 elements.
     */
    public LongArrayList() {
        this(new long[10], 0);
    }

    public LongArrayList(final long[] elements, final int size) {
        this.elements = elements;
        this.size = size;
    }

    public final String outOfBoundsMessage(final int n) {
        return StringUtils2.concat(35, "Index:", n, ", Size:", this.size);
    }

    @Override
    public final void add(final int n, final Object o) {
        // The unboxing cast throws ClassCastException for a non-Long value and
        // NullPointerException for null, before any state changes.
        final long longValue = (long)o;
        this.ensureIsMutable();
        // Valid insertion positions are 0..size inclusive, so n == size appends; any other index
        // falls through to the IndexOutOfBoundsException.
        if (n >= 0) {
            final int size = this.size;
            if (n <= size) {
                final long[] elements = this.elements;
                // With spare capacity the tail is shifted right by one in place; e.g. size 3 and n
                // 1 move elements[1..3) to [2..4).
                if (size < elements.length) {
                    System.arraycopy(elements, n, elements, n + 1, size - n);
                }
                else {
                    // When the array is full, a larger one is allocated and the two parts are
                    // copied around the gap at n.
                    final long[] elements2 = new long[StringUtils2.mulDivAdd(size, 3, 2, 1)];
                    System.arraycopy(elements, 0, elements2, 0, n);
                    System.arraycopy(this.elements, n, elements2, n + 1, this.size - n);
                    this.elements = elements2;
                }
                this.elements[n] = longValue;
                ++this.size;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(n));
    }

    @Override
    public final boolean add(final Object o) {
        this.addLong((long)o);
        return true;
    }

    @Override
    public final boolean addAll(final Collection collection) {
        this.ensureIsMutable();
        final Charset charset = ProtoUtil.CHARSET;
        Objects.requireNonNull(collection);
        // Only another LongArrayList takes the array-copy path; any other collection goes through
        // the base class addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList list = (LongArrayList)collection;
        final int size = list.size;
        // Adding an empty list changes nothing, returns false and leaves modCount alone.
        if (size == 0) {
            return false;
        }
        final int size2 = this.size;
        // The check is written as a subtraction so it cannot overflow itself; e.g. size2 =
        // MAX_VALUE - 5 and size 10 give 5 < 10, so the combined size would not fit in an int.
        if (Integer.MAX_VALUE - size2 < size) {
            throw new OutOfMemoryError();
        }
        final int n = size2 + size;
        final long[] elements = this.elements;
        // Grows to exactly the combined size, with no extra room.
        if (n > elements.length) {
            this.elements = Arrays.copyOf(elements, n);
        }
        System.arraycopy(list.elements, 0, this.elements, this.size, list.size);
        this.size = n;
        modCount++;
        return true;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Another LongArrayList is compared slot by slot on the raw longs; any other object goes
        // to the base class comparison.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        final LongArrayList list = (LongArrayList)o;
        if (this.size != list.size) {
            return false;
        }
        final long[] elements = list.elements;
        int i = 0;
        while (i < this.size) {
            if (this.elements[i] != elements[i]) {
                return false;
            }
            ++i;
        }
        return true;
    }

    @Override
    public final Object get(final int n) {
        return this.getLong(n);
    }

    public final long getLong(final int n) {
        this.checkIndex(n);
        return this.elements[n];
    }

    @Override
    public final LongCallback getMutableCopyWithCapacity(final int n) {
        // A capacity below size is rejected because the copy must hold every element; extra slots
        // are zero-filled by Arrays.copyOf.
        if (n < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.elements, n), this.size);
    }

    @Override
    public final int hashCode() {
        // Combines element hashes with the 31-multiplier scheme List.hashCode uses, hashing each
        // long through ProtoUtil.hashLong.
        int i = 1;
        for (int j = 0; j < this.size; ++j) {
            i = i * 31 + ProtoUtil.hashLong(this.elements[j]);
        }
        return i;
    }

    @Override
    public final int indexOf(final Object o) {
        // Non-Long arguments, including null and Integer, never match, so contains(1) with an int
        // literal boxes to Integer and returns false.
        if (!(o instanceof Long)) {
            return -1;
        }
        final long longValue = (long)o;
        for (int size = this.size, i = 0; i < size; ++i) {
            if (this.elements[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    public final void addLong(long l) {
        this.ensureIsMutable();
        final int size = this.size;
        final long[] elements = this.elements;
        // When size has reached the array length, the elements are first moved into a larger
        // array, then the value is written at index size.
        if (size == elements.length) {
            final long[] elements2 = new long[StringUtils2.mulDivAdd(size, 3, 2, 1)];
            System.arraycopy(elements, 0, elements2, 0, size);
            this.elements = elements2;
        }
        final long[] elements3 = this.elements;
        final int size2 = this.size;
        this.size = size2 + 1;
        elements3[size2] = l;
    }

    public final void checkIndex(final int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object remove(int size) {
        this.ensureIsMutable();
        this.checkIndex(size);
        final long[] elements = this.elements;
        final long n = elements[size];
        final int size2 = this.size;
        // Removing the last element needs no shift, only the size decrement.
        if (size < size2 - 1) {
            System.arraycopy(elements, size + 1, elements, size, size2 - size - 1);
        }
        --this.size;
        ++modCount;
        return n;
    }

    @Override
    public final void removeRange(final int n, final int i) {
        this.ensureIsMutable();
        if (i < n) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        final long[] elements = this.elements;
        System.arraycopy(elements, i, elements, n, this.size - i);
        this.size -= i - n;
        modCount++;
    }

    @Override
    public final Object set(final int n, final Object o) {
        final long longValue = (long)o;
        this.ensureIsMutable();
        this.checkIndex(n);
        final long[] elements = this.elements;
        final long n2 = elements[n];
        elements[n] = longValue;
        return n2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
