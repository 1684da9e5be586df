/*
 * Wraps an iterator and maps each element on next, passing hasNext and remove straight through to
 * the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;

    public TransformingIterator(Iterator<? extends F> source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final T next() {
        F value = this.source.next();
        // The mapper comes from the MappingIterator subclass, so any other subclass fails this
        // cast when next is called.
        return (T) ((MappingIterator) this).mapper.apply(value);
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final void remove() {
        this.source.remove();
    }
}
