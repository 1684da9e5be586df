/*
 * Wraps an iterator so each element comes back paired with its zero-based position, starting at 0;
 * removal is refused.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator<T> implements Iterator<IndexedValue<T>>, KMappedMarker {
    public int index;
    public final Iterator<T> iterator;

    public IndexedIterator(Iterator<? extends T> iterator) {
        Intrinsics.e(iterator, "iterator");
        this.iterator = (Iterator<T>) iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public IndexedValue<T> next() {
        int index = this.index;
        this.index = index + 1;
        // index is bumped before this check, so after Integer.MAX_VALUE elements the stored
        // counter has wrapped negative and the next call reports overflow instead of pairing an
        // element with a negative index.
        if (index < 0) {
            SetUtils.throwIndexOverflow();
            throw null;
        }
        T value = this.iterator.next();
        return new IndexedValue<T>(index, value);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
