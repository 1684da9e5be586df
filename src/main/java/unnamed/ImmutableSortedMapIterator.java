/*
 * Walks the parallel keys and values arrays of a SortedArrayMap from a start index, forward or
 * backward, and yields each pair as an immutable entry. remove() always throws.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public class ImmutableSortedMapIterator implements Iterator {
    public final SortedArrayMap map;
    public final int startIndex;
    public final boolean reverse;

    public int index;

    public ImmutableSortedMapIterator(SortedArrayMap map, int startIndex, boolean reverse) {
        this.map = map;
        this.startIndex = startIndex;
        this.reverse = reverse;
        index = startIndex;
    }

    @Override
    public boolean hasNext() {
        // Reverse iteration ends after index 0 and forward iteration at keys.length; next() has no
        // bounds check of its own, so calling it past the end throws
        // ArrayIndexOutOfBoundsException.
        return reverse ? index >= 0 : index < map.keys.length;
    }

    @Override
    public Object next() {
        Object key = map.keys[index];
        Object value = map.values[index];
        index = reverse ? index - 1 : index + 1;

        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
