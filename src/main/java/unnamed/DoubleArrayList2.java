/*
 * A growable list of primitive doubles, backed by an array plus a size counter, with the boxing
 * List methods layered on top. Every mutator first calls ensureMutable, then updates elements and
 * size. When the array is full, growth allocates a new array sized by
 * StringUtils2.scaleAndAdd(size, 3, 2, 1). addAll from another DoubleArrayList2 copies that list's
 * backing array directly instead of going element by element.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList2 extends ProtoListBase implements FrozenList, PrimitiveList, RandomAccess {
    static {
        new DoubleArrayList2(new double[0], 0).mutable = false;
    }

    /**
     * Backing storage. Only indices below size hold list values; the rest is spare capacity.
     */
    public double[] elements;

    public int size;

    /**
     * Starts with room for 10 values.
     */
    public DoubleArrayList2() {
        this.elements = new double[10];
        this.size = 0;
    }

    /**
     * Adopts the given array as is. size must not exceed its length.
     */
    public DoubleArrayList2(final double[] elements, final int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final FrozenList slice(int capacity) {
        // Returns a copy with the requested capacity. The capacity must be at least the current
        // size so no element is dropped; for example, size 4 with capacity 3 throws.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            return new DoubleArrayList2(Arrays.copyOf(this.elements, capacity), this.size);
        }
    }

    @Override
    public final void add(int i, Object e) {
        // Unboxing happens before the mutability check, so a null or non-Double argument fails
        // with an exception even on a frozen list.
        final double value = (Double) e;
        this.ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        } else {
            // With spare capacity, the tail starting at i is shifted right by one in place.
            if (this.size < this.elements.length) {
                System.arraycopy(this.elements, i, this.elements, i + 1, this.size - i);
            } else {
                // When full, the head and tail are copied into the larger array on either side of
                // the gap at i, so each element is copied only once.
                final double[] newElements = new double[StringUtils2.scaleAndAdd(this.size, 3, 2, 1)];
                System.arraycopy(this.elements, 0, newElements, 0, i);
                System.arraycopy(this.elements, i, newElements, i + 1, this.size - i);
                this.elements = newElements;
            }

            this.elements[i] = value;
            this.size++;
            modCount++;
        }
    }

    @Override
    public final boolean add(Object e) {
        // Casting an Object to double unboxes a Double; any other type throws ClassCastException.
        this.addDouble((double) e);
        return true;
    }

    public final void addDouble(final double value) {
        this.ensureMutable();
        // Grows only when every slot is in use.
        if (this.size == this.elements.length) {
            final double[] newElements = new double[StringUtils2.scaleAndAdd(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, newElements, 0, this.size);
            this.elements = newElements;
        }

        this.elements[this.size++] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        Charset charset = ProtobufUtil.CHARSET;
        Collection<Double> doubles = (Collection<Double>) collection;
        Objects.requireNonNull(doubles);
        // Any other collection is added element by element through the superclass.
        if (!(doubles instanceof DoubleArrayList2)) {
            return super.addAll(doubles);
        } else {
            final DoubleArrayList2 list = (DoubleArrayList2) doubles;
            final int listSize = list.size;
            // Adding an empty list changes nothing and reports false, as List.addAll requires.
            if (listSize == 0) {
                return false;
            }

            final int newSize = this.size;
            // Guards against int overflow of the combined size. For example, size 2147483640 plus
            // 10 more would wrap negative.
            if (2147483647 - newSize < listSize) {
                throw new OutOfMemoryError();
            }

            final int newLen = newSize + listSize;
            // Grows to exactly the combined length, leaving no spare room.
            if (newLen > this.elements.length) {
                this.elements = Arrays.copyOf(this.elements, newLen);
            }

            // Copies only the first list.size values of the source array and ignores its spare
            // capacity.
            System.arraycopy(list.elements, 0, this.elements, this.size, list.size);
            this.size = newLen;
            modCount++;
            return true;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DoubleArrayList2)) {
            // Lists of other types fall back to the superclass's element-wise comparison.
            return super.equals(o);
        } else {
            final DoubleArrayList2 list = (DoubleArrayList2) o;
            if (this.size != list.size) {
                return false;
            } else {
                final double[] newElements = list.elements;

                for (int i = 0; i < this.size; ++i) {
                    // Comparing raw bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0
                    // distinct, which matches hashCode.
                    if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(newElements[i])) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final Object get(int i) {
        this.checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int hashcode = 1;

        for (int i = 0; i < this.size; ++i) {
            // A 31-based rolling hash over each value's bit pattern in list order, so reordering
            // the elements changes the hash.
            hashcode = hashcode * 31 + ProtobufUtil.hashLong(Double.doubleToLongBits(this.elements[i]));
        }

        return hashcode;
    }

    public final void checkIndex(final int i) {
        // Valid indices run from 0 to size-1, so an empty list rejects every index.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(final int i) {
        return StringUtils2.concat(35, "Index:", i, ", Size:", this.size);
    }

    @Override
    public final Object remove(int i) {
        this.ensureMutable();
        this.checkIndex(i);
        final double element = this.elements[i];
        // Removing the last element needs no shift.
        if (i < this.size - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, this.size - i - 1);
        }

        this.size--;
        modCount++;
        return element;
    }

    @Override
    public final boolean remove(Object o) {
        this.ensureMutable();

        for (int i = 0; i < this.size; ++i) {
            // The argument's own equals is used, so only a Double with the same bits matches. Only
            // the first match is removed, and a null argument throws.
            if (o.equals(this.elements[i])) {
                System.arraycopy(this.elements, i + 1, this.elements, i, this.size - i - 1);
                this.size--;
                modCount++;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void removeRange(final int from, final int to) {
        this.ensureMutable();
        // When from equals to, nothing is removed. Example: removeRange(1, 3) on size 5 moves
        // elements 3 and 4 down to slots 1 and 2, and size becomes 3.
        if (to < from) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            System.arraycopy(this.elements, to, this.elements, from, this.size - to);
            this.size -= to - from;
            modCount++;
        }
    }

    @Override
    public final Object set(int i, Object e) {
        final double value = (Double) e;
        this.ensureMutable();
        this.checkIndex(i);
        // The previous value is returned boxed, as List.set requires.
        final double notValue = this.elements[i];
        this.elements[i] = value;
        return notValue;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
