/*
 * Read-only list view over a shared array. Element i is entries[offset + 2*i], the list holds
 * length elements, and it reports itself as a partial view.
 */
package unnamed;

public final class PairedArrayList extends ImmutableList2<Object> {
    public PairedArrayList(Object[] entries, int offset, int length) {
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    // Entries are stored in pairs; this view exposes one element of each pair
    @Override
    public final Object get(int index) {
        // The index is checked against length before any array access; with offset 1, index 2
        // reads entries[5].
        SafeParcelWriter.checkElementIndex(index, this.length);
        return this.entries[index * 2 + this.offset];
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public final transient Object[] entries;
    public final transient int offset;
    public final transient int length;
}
