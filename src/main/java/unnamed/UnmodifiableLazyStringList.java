/*
 * Read-only view over a LazyStringList. Size, get and raw reads go to the wrapped list, iterators
 * come from wrapping this view, and adding a ByteString throws UnsupportedOperationException. The
 * set, add and remove methods inherited from AbstractList also throw, since none of them is
 * overridden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList, RandomAccess {

    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList lazyStringList) {
        this.list = lazyStringList;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.getRaw(index);
    }

    @Override
    public final void add(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringListIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new UnmodifiableStringListIterator(this, index);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // The view is already unmodifiable, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final String get(int index) {
        // The cast assumes the wrapped list's get returns Strings.
        return (String) this.list.get(index);
    }
}
