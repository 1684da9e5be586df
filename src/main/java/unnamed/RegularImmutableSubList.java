/*
 * An immutable view of a slice of a parent list that shares the parent's backing array, shifting
 * every index by the offset. For a parent starting at 2 with offset 3 and length 4, the slice
 * spans array positions 5 to 9, and get(1) reads parent index 4.
 */
package unnamed;

import java.util.List;

public final class RegularImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    public RegularImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        o16.m0(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ImmutableList m(int i, int i2) {
        o16.o1(i, i2, this.length);
        ImmutableList immutableList = this.parent;
        int i3 = this.offset;
        // The bounds are translated to the parent, so a slice of this slice is taken from the
        // parent directly instead of wrapping this view.
        return (ImmutableList) immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final List subList(int i, int i2) {
        return m(i, i2);
    }
}
