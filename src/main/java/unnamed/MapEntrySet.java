/*
 * Entry-set view over a ListMapBase. Every operation reads or writes the backing map directly, so
 * a change made through either one shows in the other. An entry is contained when the map holds
 * its key with an equal value. add and remove test membership first and return whether the map
 * changed.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet
        extends AbstractSet {

    public final ListMapBase map;

    public MapEntrySet(ListMapBase map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        Map.Entry<? extends Comparable, ?> entry = (Map.Entry<? extends Comparable, ?>) object;
        if (!this.contains(entry)) {
            // An entry whose key is already present with a different value counts as not
            // contained, so add replaces that value and returns true.
            this.map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry) object;
        Object stored = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // A null lookup result is ambiguous: the key may be absent or mapped to null. When the
        // entry's value is also null, the keys are searched by iteration, so (k, null) matches
        // only if k is present.
        if (stored == null && value == null) {
            Object key = entry.getKey();
            Iterator<Map.Entry> iterator = this.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next().getKey();
                if (candidate == null ? key == null : candidate.equals(key)) {
                    return true;
                }
            }
            return false;
        }
        return stored == value || stored != null && stored.equals(value);
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new MapEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
