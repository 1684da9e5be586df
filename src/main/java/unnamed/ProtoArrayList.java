/*
 * Growable array-backed list. elements holds the items, size counts the slots in use, and slots
 * past size are spare capacity. Each mutator first checks that the list is mutable, then updates
 * the array and size and bumps modCount. The shared EMPTY instance is frozen, and copyWithCapacity
 * makes an independent copy with the requested array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList<E> extends BaseProtoList<E> implements RandomAccess {

    /**
     * Shared zero-length instance. isMutable is cleared, so mutators called on it go through the
     * ensureIsMutable check.
     */
    public static final ProtoArrayList<Object> EMPTY;
    public E[] elements;
    public int size;

    static {
        ProtoArrayList<Object> protoArrayList = new ProtoArrayList<>(new Object[0], 0);
        EMPTY = protoArrayList;
        protoArrayList.isMutable = false;
    }

    /**
     * The array is stored directly, without copying, and i gives how many leading slots hold
     * elements.
     */
    public ProtoArrayList(E[] array, int i) {
        this.elements = array;
        this.size = i;
    }

    @Override
    public final ProtoList copyWithCapacity(int i) {
        // The new capacity must cover the existing elements, and a capacity equal to size is
        // allowed. Slots past size in the copy are null.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList<>(Arrays.copyOf(this.elements, i), this.size);
    }

    @Override
    public final void add(int i, E e) {
        int i2;
        ensureIsMutable();
        // i may equal size, which inserts at the end.
        if (i < 0 || i > (i2 = this.size)) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(i));
        }
        E[] array = this.elements;
        // When there is spare room, the tail from i shifts right by one place in the same array.
        if (i2 < array.length) {
            System.arraycopy(array, i, array, i + 1, i2 - i);
        } else {
            // Otherwise a new larger array is built and the elements are copied around a gap left
            // at i.
            E[] grown = (E[]) new Object[StringUtils2.mulDivAdd(i2, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = e;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean add(E e) {
        ensureIsMutable();
        int i = this.size;
        E[] array = this.elements;
        if (i == array.length) {
            // A full array grows to size*3/2+1. For example, 10 elements give a new length of 16,
            // and a zero-length array grows to length 1.
            this.elements = (E[]) Arrays.copyOf(array, ((i * 3) / 2) + 1);
        }
        E[] current = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        current[i2] = e;
        modCount++;
        return true;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(i));
        }
    }

    @Override
    public final E get(int i) {
        ensureIndexInRange(i);
        return this.elements[i];
    }

    public final String makeOutOfBoundsExceptionMessage(int i) {
        int i2 = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final E remove(int i) {
        ensureIsMutable();
        ensureIndexInRange(i);
        E[] array = this.elements;
        E e = array[i];
        int i2 = this.size;
        // Removing the last element needs no shift. Otherwise every later element moves left by
        // one place.
        if (i < i2 - 1) {
            System.arraycopy(array, i + 1, array, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return e;
    }

    @Override
    public final E set(int i, E e) {
        ensureIsMutable();
        ensureIndexInRange(i);
        E[] array = this.elements;
        E previous = array[i];
        array[i] = e;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
