/*
 * Sequence that filters another sequence by a predicate and an expected boolean result. Each
 * iterator call creates a new FilteringIterator over a new source iterator, so the sequence can be
 * walked again if its source allows it.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringSequence<T> implements Sequence<T> {

    public final Sequence<T> sequence;
    public final Function1<T, Boolean> predicate;
    public final boolean matchValue;

    public FilteringSequence(Sequence<? extends T> sequence, boolean matchValue, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.matchValue = matchValue;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
