/*
 * Shows length elements of another ImmutableList2 starting at offset, shifting every index by
 * offset instead of copying; with offset 2 and length 3, get(1) returns list.get(3). Nested
 * sublists map back onto the underlying list, and the start and end indices are measured from that
 * list's own start index.
 */
package unnamed;

import java.util.List;

public final class SubImmutableList extends ImmutableList2 {
    public final ImmutableList2 list;
    public final transient int length;
    public final transient int offset;

    public SubImmutableList(ImmutableList2 original, int offset, int length) {
        this.list = original;
        this.offset = offset;
        this.length = length;
    }

    public int size() {
        return this.length;
    }

    public boolean isPartialView() {
        return true;
    }

    public Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    public ImmutableList2 subListOf(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        return (ImmutableList2) this.list.subList(fromIndex + this.offset, toIndex + this
                .offset);
    }

    /**
     * Hands out the parent's backing array, so callers must use getStartIndex and getEndIndex to
     * find the part that belongs to this view.
     */
    public Object[] internalArray() {
        return this.list.internalArray();
    }

    public int getStartIndex() {
        return this.list.getStartIndex() + this.offset;
    }

    public int getEndIndex() {
        return this.list.getStartIndex() + this.offset + this.length;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return subListOf(fromIndex, toIndex);
    }
}
