/*
 * A read-only list over the first size slots of a backing array, which it stores by reference and
 * never copies.
 */
package unnamed;

public class ImmutableArrayList<E> extends ImmutableCollection<E> {
    public final transient Object[] elements;
    public final transient int size;

    public static final ImmutableCollection<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);

    public ImmutableArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public E get(int index) {
        // The index is checked against size, not the array length, so slots past size are never
        // read.
        Preconditions2.checkElementIndex(index, size);
        return (E) elements[index];
    }

    public int size() {
        return size;
    }

    @Override
    public int copyInto(Object[] array, int offset) {
        Object[] elements = this.elements;
        System.arraycopy(elements, 0, array, offset, size);
        // Returns the next free offset, so calls can chain into one array: offset 2 with size 3
        // gives 5.
        return offset + this.size;
    }
}
