/*
 * Read-only ListIterator over the list field of a SessionRecords object, starting at the given
 * index. Navigation and index queries go to an iterator obtained once in the constructor, while
 * remove, set and add throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    public final SessionRecords source;
    /**
     * nextIndex and previousIndex report the delegate's current position, not this starting value.
     */
    public final int startIndex;
    public final ListIterator<String> delegate;

    public ReadOnlyStringListIterator(SessionRecords sessionRecords, int index) {
        this.source = sessionRecords;
        this.startIndex = index;

        // An out-of-range index fails here in the constructor, through the underlying
        // listIterator.
        delegate = sessionRecords.list.listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final String next() {
        return this.delegate.next();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String ignore) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(String element) {
        throw new UnsupportedOperationException();
    }
}
