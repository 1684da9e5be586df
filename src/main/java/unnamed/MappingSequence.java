/*
 * Lazy, read-only sequence that applies the transformer to a source element only when its
 * iterator's next is called. Every iterator call opens a new source iterator. The sequence can be
 * walked again if the source allows it, and the transformer runs again on each pass.
 */
package unnamed;

import java.util.Iterator;

public final class MappingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    public MappingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        KotlinChecks.checkParameterNotNull(sequence, "sequence");
        KotlinChecks.checkParameterNotNull(function1, "transformer");
        this.source = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) function1;
    }

    @Override
    public Iterator<R> iterator() {
        class MappingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator = MappingSequence.this.source.iterator();

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public R next() {
                // Exceptions from the source iterator or from the transformer reach the caller of
                // next.
                return MappingSequence.this.transformer.invoke(this.iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappingIterator();
    }
}
