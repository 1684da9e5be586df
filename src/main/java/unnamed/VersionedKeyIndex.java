/*
 * Keeps pairs of key path and integer version in two sorted persistent sets, so the pairs can be
 * queried by key or by version. forward is scanned from a key to test whether any version holds
 * it. reverse is scanned from a version to list or drop all of that version's keys. Every change
 * replaces both fields with new sets, which must keep the same pairs.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class VersionedKeyIndex {
    /**
     * contains depends on this order keeping all entries of one key together, with version 0
     * sorting at or before them.
     */
    public PersistentKeySet<IndexedConfig> forward;
    /**
     * getKeysAtVersion and removeVersion depend on this order grouping entries by version, with
     * the empty key path first in each group.
     */
    public PersistentKeySet<IndexedConfig> reverse;

    public VersionedKeyIndex() {
        int defaultMode;
        defaultMode = IndexedConfig.DEFAULT_MODE;
        this.forward = new PersistentKeySet<>(Collections.emptyList(), KeyFirstComparator.INSTANCE);
        this.reverse = new PersistentKeySet<>(Collections.emptyList(), RecordComparator.INSTANCE);
    }

    public void add(KeyPath2 keyPath, int index) {
        IndexedConfig indexedConfig = new IndexedConfig(keyPath, index);
        PersistentKeySet<IndexedConfig> forwardSet = this.forward;
        // Each pair is inserted with a null value, because the maps serve only as sets.
        this.forward = new PersistentKeySet<>(forwardSet.map.insert(indexedConfig, null));
        PersistentKeySet<IndexedConfig> reverseSet = this.reverse;
        this.reverse = new PersistentKeySet<>(reverseSet.map.insert(indexedConfig, null));
    }

    public void addAll(PersistentKeySet<KeyPath2> keys, int index) {
        Iterator<KeyPath2> it = keys.iterator();
        while (true) {
            // The cast works only if the given set's iterator is a KeyIterator.
            PersistentKeySet.KeyIterator keyIterator = (PersistentKeySet.KeyIterator) it;
            if (keyIterator.hasNext()) {
                add((KeyPath2) keyIterator.next(), index);
            } else {
                return;
            }
        }
    }

    public boolean contains(KeyPath2 keyPath) {
        IndexedConfig indexedConfig = new IndexedConfig(keyPath, 0);
        Iterator<Map.Entry<IndexedConfig, Void>> it = this.forward.map.iteratorFrom(indexedConfig);
        if (!it.hasNext()) {
            return false;
        }
        // When keyPath is absent, the first entry at or after (keyPath, 0) belongs to another key,
        // so only an equal key path counts as found.
        return it.next().getKey().config.equals(keyPath);
    }

    public PersistentKeySet<KeyPath2> getKeysAtVersion(int index) {
        // An empty key path is the lowest probe for this version's group.
        KeyPath2 keyPath2 = new KeyPath2(SegmentList.of(Collections.emptyList()));
        IndexedConfig indexedConfig = new IndexedConfig(keyPath2, index);
        Iterator<Map.Entry<IndexedConfig, Void>> it = this.reverse.map.iteratorFrom(indexedConfig);
        PersistentKeySet persistentKeySet = KeyPath2.EMPTY_SET;
        while (it.hasNext()) {
            IndexedConfig key = it.next().getKey();
            // The scan stops at the first entry that belongs to another version.
            if (key.index != index) {
                break;
            }
            persistentKeySet = persistentKeySet.insert(key.config);
        }
        return persistentKeySet;
    }

    public void remove(KeyPath2 keyPath, int index) {
        IndexedConfig indexedConfig = new IndexedConfig(keyPath, index);
        this.forward = this.forward.remove(indexedConfig);
        this.reverse = this.reverse.remove(indexedConfig);
    }

    public void removeAll(PersistentKeySet<KeyPath2> keys, int index) {
        Iterator<KeyPath2> it = keys.iterator();
        while (true) {
            PersistentKeySet.KeyIterator keyIterator = (PersistentKeySet.KeyIterator) it;
            if (keyIterator.hasNext()) {
                remove((KeyPath2) keyIterator.next(), index);
            } else {
                return;
            }
        }
    }

    public PersistentKeySet<KeyPath2> removeVersion(int index) {
        KeyPath2 keyPath2 = new KeyPath2(SegmentList.of(Collections.emptyList()));
        IndexedConfig indexedConfig = new IndexedConfig(keyPath2, index);
        Iterator<Map.Entry<IndexedConfig, Void>> it = this.reverse.map.iteratorFrom(indexedConfig);
        PersistentKeySet persistentKeySet = KeyPath2.EMPTY_SET;
        while (it.hasNext()) {
            IndexedConfig key = it.next().getKey();
            if (key.index != index) {
                break;
            }
            persistentKeySet = persistentKeySet.insert(key.config);
            // Each remove assigns a new set back to the field, while the iterator keeps walking
            // the map it was created from before the loop.
            this.forward = this.forward.remove(key);
            this.reverse = this.reverse.remove(key);
        }
        return persistentKeySet;
    }
}
