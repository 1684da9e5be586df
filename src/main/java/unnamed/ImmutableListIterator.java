/*
 * Base ListIterator whose add and set always throw UnsupportedOperationException; both methods are
 * final, so no subclass can make the iterator writable.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
