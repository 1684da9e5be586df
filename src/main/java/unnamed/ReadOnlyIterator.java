package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        // Removal is never supported, and subclasses cannot override this final method.
        throw new UnsupportedOperationException();
    }
}
