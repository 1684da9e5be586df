/*
 * Holds a mutable map of string entries and hands out one read-only copy of it, built on first
 * request and reused afterwards.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapCache {
    public Map<String, String> cache;
    public final Map<String, String> entries = new HashMap<>();

    // Lazily builds a read-only snapshot of the entries.
    public final synchronized Map<String, String> getUnmodifiable() {
        if (this.cache == null) {
            // The copy freezes entries at this moment; later changes to entries do not appear in
            // it.
            this.cache = Collections.unmodifiableMap(new HashMap<>(this.entries));
        }
        return this.cache;
    }
}
