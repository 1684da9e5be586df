/*
 * A registry of extensions keyed by IdentityKey, with a process-wide instance set on first use.
 * getInstance uses double-checked locking on the volatile globalInstance and, when it is still
 * unset, stores and returns EMPTY_REGISTRY, whose map is an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
    public static volatile ExtensionRegistry2 globalInstance;
    public static volatile ExtensionRegistry2 generatedInstance;
    public static final ExtensionRegistry2 EMPTY_REGISTRY = new ExtensionRegistry2(true);
    public final Map<IdentityKey, ExtensionEntry<?, ?>> extensionsByNumber;

    public ExtensionRegistry2() {
        this.extensionsByNumber = new HashMap<>();
    }

    public static ExtensionRegistry2 getInstance() {
        // The volatile field is read once into a local, so the fast path reads it only one time.
        ExtensionRegistry2 instance = globalInstance;
        if (instance != null) {
            return instance;
        }
        synchronized (ExtensionRegistry2.class) {
            // Checks again under the lock in case another thread set the field after the first
            // read.
            ExtensionRegistry2 current = globalInstance;
            if (current != null) {
                return current;
            }
            ExtensionRegistry2 empty = EMPTY_REGISTRY;
            globalInstance = empty;
            return empty;
        }
    }

    // Builds a registry backed by an immutable empty map
    public ExtensionRegistry2(boolean empty) {
        // The boolean is not read, so either value gives the immutable empty map.
        this.extensionsByNumber = Collections.emptyMap();
    }
}
