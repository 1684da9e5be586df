/*
 * Records a change type for each document key, together with a resume token and two flags, and
 * packs them into a ComboState. buildChangeSet sorts each recorded key into one of three key sets
 * according to the ordinal of its change type. updateResumeToken ignores empty tokens; for any
 * other token it stores it and sets syncEnabled.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ViewChangeTracker {
    public boolean excludeMetadata = false;
    public boolean syncEnabled = true;
    public int mutationCount = 0;
    /**
     * A map holds one type per key, so each key ends up in exactly one of the sets that
     * buildChangeSet builds.
     */
    public final Map<KeyPath2, DocumentViewChange.Type> changes = new HashMap();
    public ConnectionInfo2 resumeToken = ConnectionInfo2.EMPTY;

    public boolean hasChanges() {
        // The answer comes from mutationCount, not the changes map, so entries in the map alone do
        // not count as changes.
        return this.mutationCount != 0;
    }

    public void updateResumeToken(ConnectionInfo2 connectionInfo2) {
        // An empty token leaves both the stored token and syncEnabled as they were.
        if (connectionInfo2.isEmpty()) {
            return;
        }
        this.syncEnabled = true;
        this.resumeToken = connectionInfo2;
    }

    public ComboState buildChangeSet() {
        // All three sets start from the same empty key set. Each insert result is assigned back to
        // its own variable, so the three sets grow apart as keys are added.
        PersistentKeySet addedKeys = KeyPath2.EMPTY_KEY_SET;
        Iterator<Map.Entry<KeyPath2, DocumentViewChange.Type>> iterator = this.changes.entrySet().iterator();
        PersistentKeySet modifiedKeys = addedKeys;
        PersistentKeySet removedKeys = modifiedKeys;
        // Sort each changed key into a key set by the ordinal of its change type
        while (iterator.hasNext()) {
            Map.Entry<KeyPath2, DocumentViewChange.Type> entry = iterator.next();
            KeyPath2 key = entry.getKey();
            DocumentViewChange.Type value = entry.getValue();
            int ordinal = value.ordinal();
            // Ordinal 0 goes to removedKeys, 1 to addedKeys and 2 to modifiedKeys. Any other
            // ordinal triggers Assertions.fail; the throw null after it would raise
            // NullPointerException if fail returned.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.fail("Encountered invalid change type: %s", value);
                        throw null;
                    }
                    modifiedKeys = modifiedKeys.insert(key);
                    continue;
                }
                addedKeys = addedKeys.insert(key);
                continue;
            }
            removedKeys = removedKeys.insert(key);
        }
        return new ComboState(this.resumeToken, this.excludeMetadata, addedKeys, modifiedKeys, removedKeys);
    }
}
