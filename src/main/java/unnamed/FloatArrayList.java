/*
 * A growable list of primitive floats backed by an array and a count, where only the first size
 * slots of elements are live. The boxed List calls unbox to float and read or write the array
 * directly. addAll copies straight from another FloatArrayList's array and hands every other
 * collection to the superclass. Each method that mutates the list calls d() before it touches the
 * array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends l5a implements RandomAccess, w6a, x7a {

    public static final FloatArrayList EMPTY;
    static {
        FloatArrayList list = new FloatArrayList(new float[0], 0);
        list.p = false;
        EMPTY = list;
    }

    public float[] elements;
    public int size;

    public FloatArrayList() {
        // The ten-slot array is spare capacity only, and nothing in it is live yet.
        this(new float[10], 0); // size = 0
    }

    /**
     * Takes the given array without copying it. size must not exceed elements.length, because
     * later writes index into the array at size.
     */
    public FloatArrayList(float[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final void addFloat(float element) {
        d();
        // When the array is full, grow it to the capacity StringUtils2.scaledCapacity gives for
        // the current size and copy the live prefix across. Only then is the element written at
        // index size.
        if (size == elements.length) {
            float[] newElements = new float[StringUtils2.scaledCapacity(size, 3, 2, 1)];
            System.arraycopy(elements, 0, newElements, 0, size);
            elements = newElements;
        }

        elements[size++] = element;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        d();
        Charset charset = x6a.a;
        Objects.requireNonNull(collection); // Java nullcheck, throws NPE

        // We specialize when adding another FloatArrayList to avoid boxing elements.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList list = (FloatArrayList) collection;
        if (list.size == 0) {
            return false;
        }

        // This is the room left before the total would pass Integer.MAX_VALUE. For example, with
        // size 10 an incoming list larger than Integer.MAX_VALUE - 10 cannot be counted in an int.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size;
        // The array grows to exactly newSize rather than by a scaled amount, so the next addFloat
        // call has to grow it again.
        if (newSize > elements.length) {
            elements = Arrays.copyOf(elements, newSize);
        }

        System.arraycopy(list.elements, 0, elements, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (size != other.size) {
            return false;
        }

        float[] arr = other.elements;
        for (int i = 0; i < size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which
            // matches hashCode.
            if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    @Override
    public final w6a h(int capacity) {
        // A capacity below size is rejected because the copy would drop live elements. Any larger
        // capacity keeps size and pads the array with zeros.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(java.util.Arrays.copyOf(elements, capacity), size);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Mixes each element's bit pattern in with the 31 multiplier. For the list [1.0f] the
            // result is 31 + floatToIntBits(1.0f).
            result = (31 * result) + Float.floatToIntBits(elements[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Arguments that are not a Float, including null and a Double, are never found.
        if (!(element instanceof Float)) {
            return -1;
        }
        float unboxedElement = (Float) element;
        int numElems = size();
        for (int i = 0; i < numElems; i++) {
            // This uses == rather than bit patterns, unlike equals, so NaN is never found and 0.0f
            // matches -0.0f.
            if (elements[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }
    }

    public final String makeOutOfBoundsExceptionMessage(int index) {
        return StringUtils2.buildMessage(35, "Index:", index, ", Size:", size);
    }

    @Override
    public final Object remove(int index) {
        d();
        ensureIndexInRange(index);
        float value = elements[index];
        // Elements are shifted only when the removed one is not the last, and the stale slot past
        // the new size is left in place.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        d();
        // Only the order of the bounds is checked here. For example, removing [2,5) from a list of
        // size 8 moves elements 5 to 7 down to positions 2 to 4 and leaves size at 5.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }
    @Override
    public final boolean add(Object element) {
        addFloat((Float) element);
        return true;
    }
    @Override
    public final void add(int index, Object element) {
        float floatValue = (Float) element;
        d();
        // index equal to size is allowed and appends the element at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsExceptionMessage(index));
        }

        // With spare capacity the tail shifts one slot right in place. Otherwise a larger array is
        // built that leaves a gap at index.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Grow the array
            float[] newElements = new float[StringUtils2.scaledCapacity(size, 3, 2, 1)];

            // Copy over prefix
            System.arraycopy(elements, 0, newElements, 0, index);

            // Copy over suffix
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }

        elements[index] = floatValue;
        size++;
        modCount++;
    }
    @Override
    public final Object set(int index, Object element) {
        // toReturn holds the incoming value, while the replaced value is what the method returns.
        // Because the change is not structural, modCount stays the same.
        float toReturn = (Float) element;
        d();
        ensureIndexInRange(index);
        float previousValue = elements[index];
        elements[index] = toReturn;
        return previousValue;
    }
}
