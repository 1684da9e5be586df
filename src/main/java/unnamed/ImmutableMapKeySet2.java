/*
 * Exposes a map's keys as an immutable set. Iteration, copying and the list view all go through a
 * precomputed key list, while membership and size come from the map.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapKeySet2<K> extends ImmutableSet<K> {
    public final transient ImmutableList<K> keyList;
    public final transient ImmutableMap<K, ?> map;

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return this.keyList.copyIntoArray(dst, offset);
    }

    public ImmutableMapKeySet2(ImmutableMap<K, ?> map, ImmutableList<K> keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final UnmodifiableIterator<K> keyIterator() {
        return (UnmodifiableIterator) this.keyList.iterator();
    }

    @Override
    public final boolean contains(Object target) {
        // Membership is a map lookup rather than a list scan, and any key whose get returns null
        // counts as absent.
        return this.map.get(target) != null;
    }

    @Override
    public final Iterator iterator() {
        return keyIterator();
    }

    @Override
    public final ImmutableList<K> createAsList() {
        return this.keyList;
    }

    @Override
    public final int size() {
        // Assumes the map is a RegularImmutableMap; any other map type throws ClassCastException
        // here.
        return ((RegularImmutableMap) this.map).size;
    }
}
