/*
 * Hands out one AtomicReference per string key. The reference is created empty on the first
 * request, and every later request for that key gets the same object. The lock on the registry
 * makes the check and the insert one step, so concurrent callers asking for one key share a single
 * reference.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceRegistry<T> {
    public final Map<String, AtomicReference<T>> references = new HashMap<>();

    public final AtomicReference<T> getOrCreateReference(String str) {
        synchronized (this) {
            if (!this.references.containsKey(str)) {
                this.references.put(str, new AtomicReference<>());
            }
            return this.references.get(str);
        }
    }
}
