/*
 * Lazy sequence over a source sequence that yields the leading elements passing the predicate;
 * each call to iterator starts a fresh pass over the source. Reading is driven by a small state
 * machine in the iterator, and removal is rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequence2<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final Function1<T, Boolean> predicate;

    public FilteringSequence2(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        Intrinsics.e(sequence, "sequence");
        Intrinsics.e(predicate, "predicate");
        this.source = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override // unnamed.Sequence
    public Iterator<T> iterator() {
        final class SequenceIterator implements Iterator<T>, MappedMarker {
            public T nextItem;
            public final Iterator<T> sourceIterator = FilteringSequence2.this.source.iterator();
            /**
             * State -1 means not yet computed, 1 means nextItem holds a ready element, 0 means the
             * iteration is over and stays over.
             */
            public int state = -1;

            // Yields elements only as long as they match; the first mismatch ends the iteration
            public final void computeNext() {
                if (this.sourceIterator.hasNext()) {
                    // The element that fails the predicate is still consumed from the source and
                    // then dropped; for source 1,2,5,3 with predicate x<3, iteration yields 1 and
                    // 2, and 5 and 3 are never returned.
                    T next = this.sourceIterator.next();
                    if (FilteringSequence2.this.predicate.invoke(next).booleanValue()) {
                        this.state = 1;
                        this.nextItem = next;
                        return;
                    }
                }
                this.state = 0;
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            }

            @Override // java.util.Iterator
            public T next() {
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state != 0) {
                    T t = this.nextItem;
                    // Clearing nextItem drops the reference, and resetting to -1 makes the next
                    // hasNext or next pull one more element from the source.
                    this.nextItem = null;
                    this.state = -1;
                    return t;
                }
                throw new NoSuchElementException();
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SequenceIterator();
    }
}
