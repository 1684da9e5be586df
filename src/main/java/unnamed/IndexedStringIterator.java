/*
 * Walks the characters of an IndexedString's value from the start and yields each one as a new
 * one-character IndexedString.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedStringIterator implements Iterator {
    public final IndexedString source;
    public int position;

    public IndexedStringIterator(IndexedString source) {
        this.source = source;
        this.position = 0;
    }

    public final boolean hasNext() {
        return position < source.value.length();
    }

    public final Object next() {
        int idx = position;
        // Past the end it throws NoSuchElementException and leaves position unchanged.
        if (idx >= source.value.length()) throw new NoSuchElementException();

        String result = String.valueOf(source.value.charAt(idx));
        position++;
        return new IndexedString(result);
    }
}
