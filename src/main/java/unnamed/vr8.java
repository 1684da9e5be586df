/*
 * Bidirectional list iterator over a tr8 that starts at a given index, with its end bound fixed to
 * the list's size at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class vr8 extends ls8 {
    public final int p;
    public int q;
    public final tr8 r;

    public vr8(tr8 list, int index) {
        int size = list.size();
        o16.S3(index, size);
        this.p = size;
        this.q = index;
        this.r = list;
    }

    @Override
    public final boolean hasNext() {
        // p is the size captured at construction, so later size changes to the list do not move
        // this bound.
        return this.q < this.p;
    }

    @Override
    public final boolean hasPrevious() {
        return this.q > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.q;
            this.q = i + 1;
            return this.r.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.q;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // previous() steps back before reading, so next() followed by previous() returns the
            // same element. For example, at index 2, next() returns element 2 and leaves q at 3,
            // and previous() then returns element 2 again.
            int i = this.q - 1;
            this.q = i;
            return this.r.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.q - 1;
    }
}
