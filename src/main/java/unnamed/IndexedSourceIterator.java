/*
 * Walks an IndexedSource from index 0 upward, reading its size afresh on every check.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedSourceIterator implements Iterator {
    public final IndexedSource source;
    public int position;

    public IndexedSourceIterator(IndexedSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.source.size();
    }

    @Override
    public Object next() {
        // Returns the element at the current position and then advances. Past the end it throws
        // NoSuchElementException naming the index that was out of bounds.
        int i = this.position;
        if (i < this.source.size()) {
            IndexedSource source = this.source;
            int i2 = this.position;
            this.position = i2 + 1;
            return source.get(i2);
        }
        throw new NoSuchElementException(StringUtils2.buildMessage(32, "Out of bounds index: ", i));
    }
}
