/*
 * Holds a source, a layout, a tag and an array of values, and compares two keys at a single
 * position. matchesAt is true only when the other key is non-null and both the layout entry and
 * the value at that index agree under hi9.d.
 */
package unnamed;

public final class RecordKey {
    public final rb9[] values;
    public final Object tag;
    public final dh9 layout;
    public final sg9 source;

    public RecordKey(sg9 source, dh9 layout, Object tag, rb9[] values) {
        this.source = source;
        this.layout = layout;
        this.tag = tag;
        this.values = values;
    }

    public final boolean matchesAt(RecordKey other, int index) {
        if (other == null) {
            return false;
        }
        // The index must be valid in both keys' layout and value arrays; otherwise an
        // ArrayIndexOutOfBoundsException is thrown.
        return hi9.d(this.layout.b[index], other.layout.b[index]) && hi9.d(this.values[index], other.values[index]);
    }
}
