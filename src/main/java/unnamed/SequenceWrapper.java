/*
 * Iterable that asks iteratorFactory for a fresh Iterator on every iterator() call and wraps it in
 * an IndexedIterator, so it can be traversed more than once.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper<T> implements Iterable<fnc<T>>, mqc {
    public final noc<Iterator<T>> iteratorFactory;

    public SequenceWrapper(noc<? extends Iterator<? extends T>> iteratorFactory) {
        super();
        tpc.e(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = (noc<Iterator<T>>) (noc) iteratorFactory;
    }

    @Override
    public Iterator<fnc<T>> iterator() {
        return new IndexedIterator<>(this.iteratorFactory.invoke());
    }
}
