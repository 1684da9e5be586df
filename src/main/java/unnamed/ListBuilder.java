package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Array-backed builder. contents may be shared while copyOnWrite is true, so every write goes
 * through ensureCapacity first.
 */
public class ListBuilder<E> extends ValueBuilder<E> {

    public Object[] contents;

    public int size;
    public boolean copyOnWrite;

    /**
     * Creates a new, empty builder with the given expected size.
     */
    public ListBuilder(int expectedSize) {
        // A negative size throws. Zero is allowed, and the first add grows the array.
        SdkUtils.checkNonnegative(expectedSize, "initialCapacity");
        contents = new Object[expectedSize];
        size = 0;
    }

    /**
     * Adds {@code element} to this builder.
     */
    public ListBuilder<E> add(E element) {
        // Null elements are rejected.
        Objects.requireNonNull(element);
        ensureCapacity(size + 1);
        contents[size++] = element;
        return this;
    }

    /**
     * Adds each element of {@code elements} to this builder.
     */
    public ValueBuilder<E> addAll(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            Collection<?> collection = (Collection<?>)elements;
            // Room for the whole collection is reserved in one step.
            ensureCapacity(size + collection.size());
            if (collection instanceof CopyableCollection) {
                // copyIntoArray returns the new end index, which becomes size.
                size = ((CopyableCollection) collection).copyIntoArray(contents, size);
                return this;
            }
        }
        // Iterables that are not collections go one element at a time through withValue.
        for (E element : elements) {
            withValue(element);
        }
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] current = contents;
        if (current.length < minCapacity) {
            int oldCapacity = current.length;
            Object[] after;
            // A negative minCapacity means size plus the added count overflowed int.
            if (minCapacity < 0)
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            // Grow by half plus one, or up to the next power of two if that is still too small
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            // For example, capacity 4 grows to 7. If 20 are needed, highestOneBit(19) << 1 gives
            // 32.
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A negative newCapacity means the shift overflowed, so the size is capped at
            // Integer.MAX_VALUE.
            after = Arrays.copyOf(contents, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            contents = after;
            copyOnWrite = false;
        } else if (copyOnWrite) {
            // There is enough room, but the array is shared, so it is cloned before it is written.
            contents = (Object[])current.clone();
            copyOnWrite = false;
        }
    }
}
