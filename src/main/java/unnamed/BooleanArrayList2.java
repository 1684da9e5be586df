/*
 * A growable list of primitive booleans backed by array, where only the first size slots count as
 * elements. Every mutator calls checkMutable before any state changes, so a frozen list rejects
 * edits without moving anything. Inserts and appends grow the array through
 * StringUtils2.scaleCapacity when it is full, while addAll sizes it to the exact total. Removals
 * shift the tail left and shrink size without clearing the freed slots. equals and hashCode read
 * only the live prefix, so spare capacity never changes their result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList2 extends MutableListBase implements FrozenList, PrimitiveList, RandomAccess {
    /**
     * Backing storage; slots at and past size hold leftover or default values and are never read
     * as elements.
     */
    public boolean[] array;
    /**
     * Count of live elements, expected not to exceed array.length.
     */
    public int size;

    static {
        // Builds an empty instance and freezes it.
        BooleanArrayList2 emptyList = new BooleanArrayList2(new boolean[0], 0);
        emptyList.isMutable = false;
    }

    /**
     * Starts with room for ten elements, so the first additions need no growth.
     */
    public BooleanArrayList2() {
        this.array = new boolean[10];
        this.size = 0;
    }

    /**
     * Takes a fast path only when the source is another BooleanArrayList2: it bulk-copies the
     * other list's live prefix after this list's elements. Any other collection goes to the
     * superclass. An empty source returns false and changes nothing.
     */
    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        Charset charset = ProtobufUtil.UTF8;
        Objects.requireNonNull(collection);
        if (!(collection instanceof BooleanArrayList2)) {
            return super.addAll(collection);
        }
        BooleanArrayList2 other = (BooleanArrayList2) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Catches sums past int range before adding and reports them as OutOfMemoryError; example:
        // size MAX_VALUE-1 plus 2 gives 1 < 2 and throws.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        boolean[] current = this.array;
        // Grows to exactly the combined size; example: sizes 4 and 3 with capacity 5 give a new
        // array of length 7.
        if (newSize > current.length) {
            this.array = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    /**
     * Adopts the given array without copying, so writes through either reference are shared; size
     * must not exceed its length.
     */
    public BooleanArrayList2(boolean[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Copies the elements into a fresh array of the requested capacity and keeps size. A capacity
     * below size would cut off elements, so it is rejected. Example: size 3 and capacity 8 give
     * three elements and five spare slots.
     */
    @Override
    public final FrozenList slice(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new BooleanArrayList2(Arrays.copyOf(this.array, capacity), this.size);
    }

    /**
     * Accepts index in 0..size inclusive, so index == size appends; any other index falls through
     * to the IndexOutOfBoundsException at the end.
     */
    @Override
    public final void add(int index, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        checkMutable();
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                boolean[] current = this.array;
                // With spare room, the tail shifts right by one in place; example: size 3 and
                // index 1 move slots 1..2 to 2..3.
                if (currentSize < current.length) {
                    System.arraycopy(current, index, current, index + 1, currentSize - index);
                } else {
                    // When the array is full, the prefix and the tail go into a new array with a
                    // one-slot gap at index, so growth and shift happen in one pass.
                    boolean[] grown = new boolean[StringUtils2.scaleCapacity(currentSize, 3, 2, 1)];
                    System.arraycopy(current, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }
                this.array[index] = booleanValue;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeIndexErrorMessage(index));
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    /**
     * Appends without boxing; a full array is first replaced by a copy with the new capacity, then
     * the value is written at position size.
     */
    public final void addBoolean(boolean value) {
        checkMutable();
        int currentSize = this.size;
        boolean[] current = this.array;
        if (currentSize == current.length) {
            boolean[] grown = new boolean[StringUtils2.scaleCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        boolean[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    /**
     * Between two BooleanArrayList2 instances, compares sizes and then the live prefixes element
     * by element; other list types use the superclass comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayList2)) {
            return super.equals(obj);
        }
        BooleanArrayList2 other = (BooleanArrayList2) obj;
        if (this.size != other.size) {
            return false;
        }
        boolean[] otherArray = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Boolean.valueOf(this.array[index]);
    }

    /**
     * Folds each live element into a 31-based polynomial starting at 1, using
     * ProtobufUtil.hashBoolean per value, so equal prefixes give equal hashes whatever the
     * capacity.
     */
    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + ProtobufUtil.hashBoolean(this.array[i]);
        }
        return result;
    }

    /**
     * Valid indexes are 0..size-1; index == size is rejected here, unlike in insertion.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeIndexErrorMessage(index));
        }
    }

    /**
     * Builds a message of the form Index:<index>, Size:<size>.
     */
    public final String makeIndexErrorMessage(int index) {
        return StringUtils2.concat(35, "Index:", index, ", Size:", this.size);
    }

    /**
     * Returns the removed value boxed; the tail shift is skipped for the last element because
     * nothing follows it.
     */
    @Override
    public final Object remove(int index) {
        checkMutable();
        ensureIndexInRange(index);
        boolean[] current = this.array;
        boolean removed = current[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
        }
        this.size--;
        modCount++;
        return Boolean.valueOf(removed);
    }

    /**
     * Removes only the first matching element. The match uses obj.equals on a Boolean, so a
     * non-Boolean argument never matches and leaves the list unchanged.
     */
    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        for (int i = 0; i < this.size; i++) {
            if (obj.equals(Boolean.valueOf(this.array[i]))) {
                boolean[] current = this.array;
                System.arraycopy(current, i + 1, current, i, this.size - i - 1);
                this.size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes fromIndex up to toIndex exclusive by sliding the tail down; example: size 5 and
     * range 1..3 copy slots 3..4 to 1..2, leaving size 3.
     */
    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] current = this.array;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    /**
     * Replaces in place and returns the old value; size is unchanged.
     */
    @Override
    public final Object set(int index, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        checkMutable();
        ensureIndexInRange(index);
        boolean[] current = this.array;
        boolean previous = current[index];
        current[index] = booleanValue;
        return Boolean.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
