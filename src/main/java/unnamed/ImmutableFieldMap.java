/*
 * Map keyed by FieldRegistry.Descriptor whose freeze step also wraps each repeated field's list
 * value in an unmodifiable view. This covers both the array entries and the overflow entries, and
 * happens before the base class freezes the map itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImmutableFieldMap extends SortedArrayMap {
    public ImmutableFieldMap(int i) {
        super(i, null);
    }

    @Override // unnamed.SortedArrayMap
    public void makeImmutable() {
        if (!this.isImmutable) {
            for (int i = 0; i < getNumArrayEntries(); i++) {
                Map.Entry entry = getArrayEntryAt(i);
                if (((FieldRegistry.Descriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : getOverflowEntries()) {
                if (((FieldRegistry.Descriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }

    @Override // unnamed.SortedArrayMap, java.util.AbstractMap, java.util.Map
    public Object put(Object key, Object value) {
        // Keys are cast to FieldRegistry.Descriptor before the typed put is called, so any other
        // key type throws ClassCastException.
        return put((FieldRegistry.Descriptor) key, value);
    }
}
