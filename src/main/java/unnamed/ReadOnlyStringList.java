/*
 * Read-only List view of an ItemList that exposes its elements as Strings. Element reads, size,
 * items and iteration all go live to the wrapped list, casting each element to String. addItem,
 * iterator remove, and set, add and remove on list iterators all throw
 * UnsupportedOperationException. AbstractList's own add, set and remove(int) also throw by
 * default.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList<String> implements RandomAccess, ItemList {
    public final ItemList delegate;

    public ReadOnlyStringList(ItemList itemList) {
        this.delegate = itemList;
    }

    @Override
    public Item getItem(int index) {
        return delegate.getItem(index);
    }

    @Override
    public String get(int index) {
        // Throws ClassCastException if the delegate holds an element that is not a String.
        return (String) delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public ItemList copyOfItems() {
        // Returns this same wrapper, not a copy. Since reads go through to the delegate, later
        // changes to the delegate show up in the result.
        return this;
    }

    @Override
    public void addItem(Item item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> getItems() {
        return this.delegate.getItems();
    }

    @Override
    public Iterator<String> iterator() {
        // The anonymous iterator takes the delegate's iterator once, at creation, and forwards
        // only hasNext and next.
        return (Iterator<String>)(new Iterator<String>() {
            public Iterator<String> delegate;

            {
                this.delegate = ReadOnlyStringList.this.delegate.iterator();
            }

            @Override
            public final String next() {
                return this.delegate.next();
            }

            @Override
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        });
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ListIterator<String>() {
            // Created at the requested index, so the delegate's listIterator does the bounds
            // check.
            public ListIterator<String> delegate = ReadOnlyStringList.this.delegate.listIterator(index);

            @Override
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }

            @Override
            public final String next() {
                return (String) this.delegate.next();
            }

            @Override
            public final String previous() {
                return (String) this.delegate.previous();
            }

            @Override
            public final void set(String element) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void add(String element) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final int nextIndex() {
                return this.delegate.nextIndex();
            }

            @Override
            public final int previousIndex() {
                return this.delegate.previousIndex();
            }
        };
    }
}
