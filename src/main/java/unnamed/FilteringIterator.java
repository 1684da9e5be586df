/*
 * Lazily walks the source sequence and yields only the items whose predicate result equals
 * matchValue, so matchValue false turns the filter into an exclusion. hasNext and next share the
 * state field: the next match is searched once and cached until next consumes it. Items are pulled
 * from the source only as far as needed to find the next match.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {

    public final Iterator sourceIterator;
    public Object nextItem;
    // -1: not yet computed, 0: exhausted, 1: next item ready
    public int state = -1;
    public final FilteringSequence filteringSequence;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.filteringSequence = filteringSequence;
        this.sourceIterator = filteringSequence.sequence.iterator();
    }

    /**
     * Consumes non-matching items on the way. For example, with matchValue true, source 1, 2, 3
     * and an is-even predicate, the first call consumes 1 and 2 and caches 2.
     */
    public final void computeNext() {
        int i;
        while (true) {
            if (!this.sourceIterator.hasNext()) {
                i = 0;
                break;
            }
            Object next = this.sourceIterator.next();
            if (((Boolean) ((Function1) this.filteringSequence.predicate).invoke(next)).booleanValue() == this.filteringSequence.matchValue) {
                this.nextItem = next;
                i = 1;
                break;
            }
        }
        this.state = i;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextItem;
        // Clearing the reference releases the returned item, and resetting state forces a fresh
        // search on the next call.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
