/*
 * Presents a list through the List interface while blocking every change. The constructor wraps
 * the given list in an unmodifiable view, and each method forwards to that view. Reads therefore
 * reflect the underlying list as it changes elsewhere, while every mutating call throws
 * UnsupportedOperationException from the view.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess {

    public final List<E> delegate;

    public ReadOnlyList(List<E> delegate) {
        // No copy is made: the view shares storage with the argument, and a null argument fails
        // here.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    @Override
    public void add(int i, E t) {
        // Like every mutator in this class, this reaches the unmodifiable view and throws
        // UnsupportedOperationException, even when the call would change nothing.
        delegate.add(i, t);
    }

    @Override
    public boolean add(E t) {
        return delegate.add(t);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        return delegate.addAll(i, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash follow the List contract of the view, so this equals any list with the
        // same elements in the same order.
        return delegate.equals(obj);
    }

    @Override
    public E get(int i) {
        return delegate.get(i);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // Iterators and sublists come from the view and are read-only too; their remove, add or
        // set calls also throw.
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        return delegate.listIterator(i);
    }

    @Override
    public E remove(int i) {
        return delegate.remove(i);
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    @Override
    public E set(int i, E t) {
        return delegate.set(i, t);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(int i, int i1) {
        return delegate.subList(i, i1);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] ts) {
        return delegate.toArray(ts);
    }

}
