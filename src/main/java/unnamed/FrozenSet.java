/*
 * Immutable set base that builds an open-addressed hash table from an array, dropping duplicates
 * and rejecting null elements. createFromArray packs the unique elements at the front of the array
 * it is given, then picks the empty, single-element or table form, and shrinks the table when
 * duplicates leave it oversized. Serialization goes through SerializedSet, which rebuilds the set
 * when it is read back, and asList is computed once and cached.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class FrozenSet<E> extends AbstractSnapshotCollection<E> implements Set<E> {
    public static final int EMPTY_MARKER = 0;
    /**
     * Filled by the first asList call; it is transient, so a deserialized set builds it again.
     */
    public transient FrozenList<E> cachedAsList;

    public static class FrozenSetBuilder<E> extends Builder<E> {
        public FrozenSetBuilder() {
            super(4);
        }

        public FrozenSetBuilder<E> addElement(E e) {
            // Null elements are rejected here with NullPointerException before they reach the
            // builder.
            Objects.requireNonNull(e);
            add(e);
            return this;
        }
    }

    public static class SerializedSet implements Serializable {
        public final Object[] elements;

        public SerializedSet(Object[] objArr) {
            this.elements = objArr;
        }

        public Object readResolve() {
            Object[] elements = this.elements;
            int marker = EMPTY_MARKER;
            int length = elements.length;
            FrozenSet set;
            // Zero elements map to the shared empty set and one element to a single-element set;
            // larger arrays are cloned first because createFromArray rewrites the array it gets.
            if (length != 0) {
                if (length != 1) {
                    set = FrozenSet.createFromArray(elements.length, (Object[]) elements.clone());
                } else {
                    set = new SingleElementFrozenSet<>(elements[0]);
                }
            } else {
                set = TableFrozenSet.EMPTY;
            }
            return set;
        }
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    public FrozenList<E> asList() {
        FrozenList<E> frozenList = this.cachedAsList;
        if (frozenList != null) {
            return frozenList;
        }
        FrozenList<E> builtList = buildAsList();
        this.cachedAsList = builtList;
        return builtList;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two table-form sets whose hash codes differ are reported unequal at once; every other
        // case falls through to comparing size and containsAll.
        if (!(obj instanceof FrozenSet) || !isCompact() || !((FrozenSet) obj).isCompact() || hashCode() == obj.hashCode()) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    return size() == set.size() && containsAll(set);
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CollectionHelpers.setHashCode(this);
    }

    public boolean isCompact() {
        return this instanceof TableFrozenSet;
    }

    @Override
    public Object writeReplace() {
        return new SerializedSet(toArray());
    }

    public FrozenList<E> buildAsList() {
        Object[] array = toArray();
        ImmutableListFactory<Object> immutableListFactory = FrozenList.FACTORY;
        return FrozenList.wrap(array, array.length);
    }

    /**
     * n is the number of leading array entries to use; the array is modified in place, so callers
     * pass an array they own.
     */
    public static <E> FrozenSet<E> createFromArray(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int uniqueCount = 0;
                int hashSum = 0;
                for (int index = 0; index < n; index++) {
                    Object obj = elements[index];
                    CollectionHelpers.checkElementNotNull(obj, index);
                    int hashCode = obj.hashCode();
                    // The smeared hash picks the first slot; on a collision the probe steps to the
                    // next slot, wrapping through the mask, until it finds an empty slot or an
                    // equal element.
                    int probe = CollectionHelpers.smearHash(hashCode);
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // Unique elements are packed at the front in first-seen order, and
                            // hashSum adds up their raw hash codes.
                            elements[uniqueCount] = obj;
                            table[slot] = obj;
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        } else if (!existing.equals(obj)) {
                            probe++;
                        } else {
                            // An equal element is already present, so the duplicate is skipped.
                            break;
                        }
                    }
                }
                Arrays.fill(elements, uniqueCount, n, (Object) null);
                if (uniqueCount == 1) {
                    return new SingleElementFrozenSet(elements[0], hashSum);
                }
                // Rebuilds at a smaller size when duplicates left the table too large: 20 inputs
                // get 32 slots, but 5 unique elements need only 8, and 8 < 16 triggers the
                // rebuild.
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return createFromArray(uniqueCount, elements);
                }
                // Trims the element array when less than three quarters of it is used: 5 unique
                // elements out of 20 gives 5 < 10 + 5, so a 5-element copy is kept.
                Object[] copyOf = uniqueCount < (elements.length >> 1) + (elements.length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new TableFrozenSet(copyOf, hashSum, table, mask, uniqueCount);
            }
            return new SingleElementFrozenSet(elements[0]);
        }
        return (FrozenSet<E>) TableFrozenSet.EMPTY;
    }

    /**
     * Returns a power of two of which n is at most 70 percent: for n = 3 the start is 4, 4 × 0.7 =
     * 2.8 < 3, so the result is 8; n = 2 gives 4.
     */
    public static int chooseTableSize(int n) {
        int max = Math.max(n, 2);
        // Near 1 << 30, the largest positive power of two in an int, the size is capped there, and
        // larger inputs fail the argument check.
        if (max >= 751619276) {
            CollectionHelpers.checkArgument(max < 1073741824, "collection too large");
            return 1073741824;
        }
        int highestOneBit = Integer.highestOneBit(max - 1) << 1;
        while (((double) highestOneBit) * 0.7d < ((double) max)) {
            highestOneBit <<= 1;
        }
        return highestOneBit;
    }

    public static <E> FrozenSet<E> copyOf(Collection<? extends E> collection) {
        // Returns the given set itself when it is already an unsorted, non-partial FrozenSet; any
        // other collection is copied to a fresh array and built anew.
        if ((collection instanceof FrozenSet) && !(collection instanceof SortedSet)) {
            FrozenSet<E> frozenSet = (FrozenSet) collection;
            if (!frozenSet.isPartial()) {
                return frozenSet;
            }
        }
        Object[] array = collection.toArray();
        return createFromArray(array.length, array);
    }
}
