/*
 * Tracks document keys that may have lost their last reference, and on clear evicts from the
 * host's document cache those that are still unreferenced. start creates the pending set and clear
 * nulls it, so every other callback must run between the two or it hits a null set. A key counts
 * as referenced if the target store's tracker holds it, any mutation queue has a reference for it,
 * or the optional listener index contains it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ChangeTracker implements Controller {
    public final InMemoryPersistence host;
    public Set<KeyPath2> pending;
    public VersionedKeyIndex listener;

    public ChangeTracker(InMemoryPersistence stateNode) {
        this.host = stateNode;
    }

    /**
     * A referenced key leaves the pending set; an unreferenced one joins it and is checked again
     * at clear.
     */
    @Override
    public void addItem(KeyPath2 key) {
        if (isReferenced(key)) {
            this.pending.remove(key);
        } else {
            this.pending.add(key);
        }
    }

    @Override
    public void removeItem(KeyPath2 key) {
        this.pending.add(key);
    }

    @Override
    public void clear() {
        DocumentCache map = this.host.documentCache;
        // Each key is checked again here, because a reference may have been added after the key
        // was queued.
        for (KeyPath2 key : this.pending) {
            if (!isReferenced(key)) {
                map.remove(key);
            }
        }
        this.pending = null;
    }

    @Override
    public void onEnter(KeyPath2 key) {
        this.pending.remove(key);
    }

    @Override
    public void onExit(KeyPath2 key) {
        this.pending.add(key);
    }

    /**
     * Queues every key the target referenced, then drops the target's entry and its references, so
     * those keys are evicted at clear only if nothing else holds them.
     */
    @Override
    public void setListener(TrackedTarget context) {
        InMemoryStore t = this.host.targetStore;
        for (KeyPath2 key : t.changeTracker.referencesForId(context.targetId)) {
            this.pending.add(key);
        }
        t.entriesByKey.remove(context.target);
        t.changeTracker.removeReferencesForId(context.targetId);
    }

    @Override
    public long getDuration() {
        return -1L;
    }

    @Override
    public void setConfig(VersionedKeyIndex index) {
        this.listener = index;
    }

    @Override
    public void start() {
        this.pending = new HashSet();
    }

    /**
     * Returns true at the first source that holds the key.
     */
    public final boolean isReferenced(KeyPath2 key) {
        InMemoryStore t = this.host.targetStore;
        if (t.changeTracker.containsKey(key)) {
            return true;
        }
        for (MemoryQueue tracker : this.host.mutationQueues.values()) {
            Objects.requireNonNull(tracker);
            // Only the first entry at or after the reference (key, 0) is inspected, and the key
            // counts as held when that entry's key is equal.
            KeyReference reference = new KeyReference(key, 0);
            Iterator<Map.Entry<KeyReference, Void>> iterator = tracker.references.entries.iteratorFrom(reference);
            boolean contains = iterator.hasNext() && iterator.next().getKey().key.equals(key);
            if (contains) {
                return true;
            }
        }
        // The listener is optional; when none is set, only the two stores above decide.
        VersionedKeyIndex index = this.listener;
        return (index != null && index.contains(key));
    }
}
